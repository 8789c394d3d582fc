/*
 * Carries the user name, password and AppInfo for a login request; all three are null until their
 * setters run, and nothing here validates them.
 */
package model;

/**
 * 登录
 */
public class LoginParams {

    private String userName;
    private String password;
    private AppInfo appInfo;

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

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }
}
