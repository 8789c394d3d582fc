/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, served by no registry): the image
 * loader given to Unicorn.init. The stand-in shows no chat images, so it asks nothing of it.
 */
package com.qiyukf.unicorn.api;

public interface UnicornImageLoader {
}
