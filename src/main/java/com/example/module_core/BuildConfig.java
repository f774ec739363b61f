package com.example.module_core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.example.module_core";
  public static final String BUILD_TYPE = "release";
  public static final String HOST_URL = "https://api.appvendor.example/";
  public static final String HOST_URL_V2 = "https://applog.appvendor.example/";
  public static final String SAAS_URL = "https://www.saas.appvendor.example/h5";
  public static final String SENSOR_URL = "https://log.appvendor.example/";
  public static final String WEB_URL = "https://www.appvendor.example/lc-app/";
  public static final String SENTRY_DSN = "https://<SENTRY_KEY>@sentry.appvendor.example/9";
  public static final String AI_URL = "https://ai-saas.appvendor.example/";
}
