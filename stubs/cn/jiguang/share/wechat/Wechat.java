/*
 * Stand-in for the JShare SDK's WeChat platform (cn.jiguang.share, served by no registry): the
 * platform's name for JShareInterface.share.
 */
package cn.jiguang.share.wechat;

public class Wechat {

    public static final String Name = "Wechat";
}
