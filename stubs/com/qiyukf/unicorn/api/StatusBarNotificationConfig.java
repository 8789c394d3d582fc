/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, served by no registry): the
 * activity that a chat notification opens.
 */
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {

    public Class<?> notificationEntrance;
}
