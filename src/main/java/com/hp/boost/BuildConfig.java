package com.hp.boost;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.hp.boost";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 50147;
    public static final String VERSION_NAME = "8.3.4";
}
