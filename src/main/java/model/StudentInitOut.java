/*
 * Holds one proxyUrl string from an initialization response; it is null until set.
 */
package model;

/**
 * 学生注册初始化
 */
public class StudentInitOut {

    private String proxyUrl;

    public String getProxyUrl() {
        return proxyUrl;
    }

    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }
}
