/*
 * Holds mutable static strings, a flag and a user object shared by every class that reads them.
 * All strings start empty and isShow starts false, so a reader that runs before they are assigned
 * sees those values.
 */
package utils;

import model.UserInfo;

public class UrlConst {
    public static String phoneUrl = "";//手机检查
    public static String helper = "";//帮助
    public static String phone = "";//客服电话
    public static String instructions = "";//说明
    public static String zmrz = "";//芝麻认证接口
    public static String chsi = "";//学信网接口
    public static String faq = "";//常见问题
    public static String proxyUrl = "";//代理
    public static String message = "";
    public static boolean isShow = false;
    public static String downloadURL = "";//下载
    /**
     * Starts null, unlike the string fields, so readers must handle null until it is assigned.
     */
    public static UserInfo userInfoBean;
    public static String inviteAmountUrl = "";
    public static String auditAmountUrl = "";
    public static String loanAmountUrl = "";
    public static String inviteCountUrl = "";
    public static String partnerCountUrl = "";
    public static String auditCountUrl = "";
    public static String creditCardUrl = "";
    public static String getPhone_call_url = "";
    public static String username = "";
}
