/*
 * Request body for registration holding an auth code, user name and password as strings; all start
 * null, and nothing here checks their format or how they relate.
 */
package model;

/**
 * 注册
 */
public class RegisterParams {

    private String authCode;
    private String userName;
    private String password;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
