/*
 * Holds a pool id, a step, an error message and a URL for a verification-code image, each with
 * plain accessors.
 */
package model;

/**
 * 学信网验证图片的url连接
 */
public class GetChsiOut {

    private String poolId; //数据池id

    /**
     * A primitive int, so an unset step reads as 0 rather than null, unlike the Integer step
     * fields in the other models.
     */
    private int step;

    private String errorMsg;

    private String authCodeUrl;


    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getAuthCodeUrl() {
        return authCodeUrl;
    }

    public void setAuthCodeUrl(String authCodeUrl) {
        this.authCodeUrl = authCodeUrl;
    }
}
