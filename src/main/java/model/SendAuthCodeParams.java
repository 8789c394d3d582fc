/*
 * Request body holding one phone string; no format check is done here.
 */
package model;

/**
 * 发送验证码
 */
public class SendAuthCodeParams {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
