/*
 * Codes and extra key shared by the placeholder activity and splash.
 */
package com.lordera.startup;

final class StartupConstant {
    public static final int REQUEST_CODE = 103;
    public static final int RESULT_CODE = -103;

    public static final String SPLASH_HASHCODE = "hashcode";
}
