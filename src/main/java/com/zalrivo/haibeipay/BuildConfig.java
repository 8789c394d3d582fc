package com.zalrivo.haibeipay;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalrivo.haibeipay";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 40;
  public static final String VERSION_NAME = "3.2.5";
  // Fields from build type: release
  public static final boolean API_DEBUG = false;
  public static final String APP_ID = "101100";
  public static final String APP_NAME = "嗨呗钱包";
  public static final String RESOURCE_URL = "https://resource.wallet.example/upload";
  public static final String SERVICE_URL = "https://gateway.wallet.example/service";
}
