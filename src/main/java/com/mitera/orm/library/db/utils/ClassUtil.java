package com.mitera.orm.library.db.utils;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Comparator;

public class ClassUtil {
    /**
     * Makes an object of the class: through its no-argument constructor where it has one, else
     * through the constructor with the fewest parameters, given zeros, false and nulls. Fields
     * are filled afterwards.
     */
    @SuppressWarnings("unchecked")
    public static <T> T newInstance(Class<T> claxx) throws Exception {
        Constructor<?>[] constructors = claxx.getDeclaredConstructors();
        Arrays.sort(constructors, Comparator.comparingInt(Constructor::getParameterCount));
        Exception last = null;
        for (Constructor<?> c : constructors) {
            Class<?>[] types = c.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = defaultValue(types[i]);
            }
            try {
                c.setAccessible(true);
                return (T) c.newInstance(args);
            } catch (Exception e) {
                last = e;
            }
        }
        throw last != null ? last : new InstantiationException(claxx.getName());
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return (char) 0;
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == String.class) return "";
        return null;
    }
}
