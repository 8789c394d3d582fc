/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, served by no registry): the
 * options given to Unicorn.init.
 */
package com.qiyukf.unicorn.api;

public class YSFOptions {

    public StatusBarNotificationConfig statusBarNotificationConfig;
    public SavePowerConfig savePowerConfig;
}
