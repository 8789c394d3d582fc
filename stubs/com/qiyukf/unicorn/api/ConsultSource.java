/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, served by no registry): where a
 * chat was opened from, and the product shown in it. The stand-in opens no chat, so it keeps only
 * what the app sets.
 */
package com.qiyukf.unicorn.api;

public class ConsultSource {

    public ProductDetail productDetail;

    public ConsultSource(String uri, String title, String custom) {
    }
}
