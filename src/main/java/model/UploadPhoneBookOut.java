/*
 * Holds one pool id string with plain accessors; it is null until set.
 */
package model;

/**
 * 上传通讯录
 */
public class UploadPhoneBookOut {

    private String poolId;

    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }

}
