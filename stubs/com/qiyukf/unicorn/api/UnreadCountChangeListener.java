/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, served by no registry): told when
 * the number of unread chat messages changes.
 */
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {

    void onUnreadCountChange(int count);
}
