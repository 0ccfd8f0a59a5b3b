package cn.com.elrotor.composebase;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "cn.com.elrotor.composebase";

  public static final String BUILD_TYPE = "release";
}
