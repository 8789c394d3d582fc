/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, served by no registry): the
 * power-saving settings, used by the app with their defaults only.
 */
package com.qiyukf.unicorn.api;

public class SavePowerConfig {
}
