package com.landario.iphomeiot;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.landario.iphomeiot";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "basicLaunch";

  public static final int VERSION_CODE = 100604;

  public static final String VERSION_NAME = "1.0.6";

  // Field from product flavor: basic
  public static final String FLAVOR_target = "basic";

  public static final boolean USE_BASIC = true;

  public static final boolean USE_GUEST = false;

  public static final boolean USE_BAC = false;

  // Field from product flavor: launch
  public static final String FLAVOR_mode = "launch";
}
