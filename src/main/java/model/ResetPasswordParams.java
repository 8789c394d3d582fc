/*
 * Request body for a password reset holding phone, auth code and new password, all null until set.
 * Unlike RegisterParams, it identifies the user by phone instead of userName.
 */
package model;

/**
 * 重置密码
 */
public class ResetPasswordParams {

    private String phone;
    private String authCode;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
