/*
 * Holds one image URL string, which is stored and returned unchanged.
 */
package model;

public class UpdateHeadImageIn {

    private String headimgUrl;

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public void setHeadimgUrl(String headimgUrl) {
        this.headimgUrl = headimgUrl;
    }


}
