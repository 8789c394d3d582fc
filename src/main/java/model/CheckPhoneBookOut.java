/*
 * Holds a single int flag through plain accessors; when never set it reads as 0.
 */
package model;

//查询是否需要上传通讯录
public class CheckPhoneBookOut
{
    private int needUpload;

    public int getNeedUpload() {
        return needUpload;
    }

    public void setNeedUpload(int needUpload) {
        this.needUpload = needUpload;
    }
}
