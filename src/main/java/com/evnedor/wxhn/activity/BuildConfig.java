package com.evnedor.wxhn.activity;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.com.elrotor.xhncloud.guyunhongjiang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hongfuhongjiang";
  public static final int VERSION_CODE = 2024040301;
  public static final String VERSION_NAME = "2.4.0";
}
