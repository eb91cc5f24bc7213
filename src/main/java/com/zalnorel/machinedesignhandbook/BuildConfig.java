package com.zalnorel.machinedesignhandbook;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.zalnorel.machinedesignhandbook";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 62;
  public static final String VERSION_NAME = "3.7.4";
}
