/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, served by no registry): who the
 * chat is with (user id and a JSON array of key/value pairs).
 */
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    public String data;
}
