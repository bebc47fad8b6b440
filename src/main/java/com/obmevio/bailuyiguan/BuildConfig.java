package com.obmevio.bailuyiguan;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.obmevio.bailuyiguan";
    public static final String BUILD_TIME = "20250807204200";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "pubEnv";
    public static final int VERSION_CODE = 163;
    public static final String VERSION_NAME = "5.3.1(2508072042)";
}
