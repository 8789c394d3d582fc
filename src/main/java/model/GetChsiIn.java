/*
 * Bundles an account name, a password and a user-typed verification code as plain strings, with
 * accessors and no validation.
 */
package model;

/**
 * 学信网认证
 */
public class GetChsiIn {

    private String chsiAccount;//学信网账户
    private String chsiPassword;//学信网密码
    private String authCode;//前端用户输入的验证码


    public String getChsiAccount() {
        return chsiAccount;
    }

    public void setChsiAccount(String chsiAccount) {
        this.chsiAccount = chsiAccount;
    }

    public String getChsiPassword() {
        return chsiPassword;
    }

    public void setChsiPassword(String chsiPassword) {
        this.chsiPassword = chsiPassword;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
