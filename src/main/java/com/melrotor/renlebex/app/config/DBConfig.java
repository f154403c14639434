/*
 * Fixed database file name and schema version, both compile-time constants.
 */
package com.melrotor.renlebex.app.config;

public class DBConfig {
    public static final String DB_NAME = "com_melrotor_renlebex.db";

    public static final int DB_VERSION = 4;
}
