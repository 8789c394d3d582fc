/*
 * Holds the one URL string from an upload result; it is null until set.
 */
package model;

/**
 * 上传图片结果
 */
public class ImgModel {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
