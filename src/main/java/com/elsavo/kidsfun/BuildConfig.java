package com.elsavo.kidsfun;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elsavo.kidsfun";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 200001;
  public static final String VERSION_NAME = "20.00.01";
}
