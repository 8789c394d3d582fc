/*
 * Stand-in for the JShare SDK (cn.jiguang.share, served by no registry): what to share. The
 * stand-in shares nothing, so the values are not kept.
 */
package cn.jiguang.share.android.api;

public class ShareParams {

    public void setShareType(int shareType) {
    }

    public void setTitle(String title) {
    }

    public void setText(String text) {
    }

    public void setImagePath(String imagePath) {
    }

    public void setUrl(String url) {
    }
}
