/*
 * Hands out StringBuilders that write into one char array cached per thread, by swapping the
 * builder's internal value field through reflection. This happens only after the thread has called
 * enableForThread; other threads, and any call after reflection has failed, get an ordinary
 * StringBuilder.
 */
package app.lanlevik;

import java.lang.reflect.Field;

public class StringBuilderPool {
    private static ThreadLocal<char[]> charBufferCache = new ThreadLocal<char[]>();
    private static ThreadLocal<Boolean> inUseFlag = new ThreadLocal<Boolean>();
    private static Field valueField;
    private static boolean useReflection =  true;

    private static boolean isThreadFlagSet() {
        Boolean v = inUseFlag.get();
        if (v == null) {
            return false;
        } else {
            return v.booleanValue();
        }
    }

    public static StringBuilder createBuilder() {
        return createBuilder(512);
    }

    public static StringBuilder createBuilder(int bufferSize) {
        // Pooling needs both the thread's opt-in flag and reflection not yet having failed; the
        // pooled builder starts at capacity zero because its array is replaced at once.
        final boolean pooled = useReflection  && isThreadFlagSet();
        final StringBuilder stringBuilder = pooled ? new StringBuilder(0) : new StringBuilder();
        if (pooled) {
            bindBuffer(stringBuilder, bufferSize);
        }
        return stringBuilder;
    }

    public static void enableForThread() {
        inUseFlag.set(Boolean.TRUE);
    }

    private static void bindBuffer(StringBuilder stringBuilder, int bufferSize) {
        try {
            if (valueField == null) {
                try {
                    Class<?> superClass = StringBuilder.class.getSuperclass();
                    valueField = superClass.getDeclaredField("value");
                    valueField.setAccessible(true);
                } catch (NoSuchFieldException e) {  
                    e.printStackTrace();
                    useReflection = false;
                }
            }
            if (useReflection) {
                // Every pooled builder on the same thread receives this same array, and bufferSize
                // only sizes it on the thread's first pooled call.
                char[] buffer = charBufferCache.get();
                if (buffer == null) {
                    buffer = new char[bufferSize];
                    charBufferCache.set(buffer);
                }
                valueField.set(stringBuilder, buffer);
            }
        } catch (Throwable e) {  
            e.printStackTrace();
            // Any failure turns pooling off for all threads; the builder being built keeps its own
            // array and still works.
            useReflection = false;
        }
    }
}
