package com.melrotor.renlebex.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melrotor.renlebex.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 274;
  
  public static final String VERSION_NAME = "4.1.92";
  
  public static final String apiVersionName = "4.1.92";
  
  public static final boolean APP_ONLINE = true;
}
