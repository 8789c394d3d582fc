/*
 * Holds the four strings a share action uses: title, description, image URL and target URL. All
 * are null until set, and nothing here checks that the URLs are well formed.
 */
package model;

/**
 * 分享信息
 */
public class ShareInfo {

    private String title;
    private String desc;
    private String imageUrl;
    private String shareUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
