/*
 * Holds the single LApplication passed to init so other code can fetch it. init must run first,
 * because getApplication throws IllegalArgumentException until then.
 */
package com.melrotor.renlebex.app.module.base;

public class LBase {
    private static LApplication sApplication;

    /**
     * 初始化BaseLibrary
     *
     * @param application 应用实例
     */
    public static void init(LApplication application) {
        sApplication = application;
    }

    /**
     * 获取应用实例
     */
    public static LApplication getApplication() {
        if (sApplication == null)
            throw new IllegalArgumentException("LBase application is null");
        return sApplication;
    }
}
