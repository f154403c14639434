/*
 * Hands out StringBuilders that write into one char array kept per thread, once that thread has
 * called openCache. The array is swapped into the builder's inherited value field by reflection.
 * If the lookup or the assignment fails, the support flag is cleared for all threads, and plain
 * builders are returned from then on.
 */
package com.lordera.mms.utils;

import java.lang.reflect.Field;

/**
 * 一个用于优化String字符串拼接时创建StringBuilder开销的工具类
 * 原理是在拼接时重用底层的char[]缓冲区，从而减少GC
 */
public class StringUtils {
	private static final int CHAR_CHACHE_SIZE = 512;
	private static final String TAG = "StringUtils";
	private static boolean sIsSupport = true;
    private static Field sValueField;
    /**
     * Created on each thread at its first cached request, with that request's capacity; later
     * capacity arguments are ignored. Every builder on one thread shares this array, so only one
     * should be in use at a time.
     */
    private static ThreadLocal<char[]> sMemBuffer = new ThreadLocal<char[]>();
    /**
     * Unset counts as closed, and no method in this class turns it off again.
     */
    private static ThreadLocal<Boolean> sIsOpen = new ThreadLocal<Boolean>();
	public static void openCache() {
        sIsOpen.set(true);
    }

    private static boolean isOpen() {
        Boolean b = sIsOpen.get();
        if (b == null) {
            return false;
        }
        return b;
    }

    public static StringBuilder obtainStringBuilder() {
        return obtainStringBuilder(CHAR_CHACHE_SIZE);
    }

    public static StringBuilder obtainStringBuilder(int capacity) {
        boolean isOpen = sIsSupport && isOpen();
        // Capacity 0 avoids allocating an array that setCache replaces at once.
        StringBuilder builder = isOpen ? new StringBuilder(0) : new StringBuilder();
        if (isOpen) {
            setCache(builder, capacity);
        }
        return builder;
    }

    private static void setCache(StringBuilder builder, int capacity) {
        try {
            if (sValueField == null) {
                try {
                    sValueField = StringBuilder.class.getSuperclass().getDeclaredField("value");
                    sValueField.setAccessible(true);//设置权限，才能依靠反射修改值
                } catch (NoSuchFieldException nsfe) {
                    nsfe.printStackTrace();
                    sIsSupport = false;
                }
            }

            if (sIsSupport) {
                char[] chs = sMemBuffer.get();
                if (chs == null) {
                    chs = new char[capacity];
                    sMemBuffer.set(chs);
                }

                sValueField.set(builder, chs);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            sIsSupport = false;
        }
    }
}
