/*
 * Defines seven log severities, each with an order number from 0 to 6 and a lowercase name, and
 * getLevelByName maps a name back to its constant.
 */
package com.renlebex.zpsdksupport.utils.log;

import android.text.TextUtils;

public enum LogLevel {
    Verbose(0,"verbose"),
    Debug(1,"debug"),
    Info(2,"info"),
    Warn(3,"warn"),
    Error(4,"error"),
    Fatal(5,"fatal"),
    None(6,"none");

    int level;
    String levelName;

    LogLevel(int level, String levelName) {
        this.level = level;
        this.levelName = levelName;
    }

    public int getLevel() {
        return this.level;
    }

    public String getLevelName() {
        return this.levelName;
    }

    /**
     * Matching is exact and case-sensitive through TextUtils.equals, so "warn" returns Warn with
     * level 3, while "Warn", null or an unknown name matches nothing and falls back to None.
     */
    public static LogLevel getLevelByName(String name){
        LogLevel[] logLevels = LogLevel.values();
        for (int i = 0; i < logLevels.length; i++) {
            if(TextUtils.equals(name , logLevels[i].levelName)){
                return logLevels[i];
            }
        }
        return None;
    }
}
