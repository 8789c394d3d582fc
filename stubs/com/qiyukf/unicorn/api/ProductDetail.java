/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, served by no registry): a product
 * card for the chat. The app only ever passes null, so it has no members.
 */
package com.qiyukf.unicorn.api;

public class ProductDetail {
}
