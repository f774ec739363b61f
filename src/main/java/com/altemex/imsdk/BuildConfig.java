package com.altemex.imsdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.altemex.imsdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "envPro";
  public static final String BUILD_TIME = "06_17_17:18:49";
  public static final String GIT_VERSION = "268c934";
  public static final String ADDRESS = "https://kefu-api.example";
}
