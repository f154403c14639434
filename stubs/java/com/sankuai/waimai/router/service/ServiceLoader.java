// Stand-in for WMRouter (not served): services registered per interface under a key (the app's ServiceInit classes call put); get() builds
// the implementation (once, when it is a singleton).
package com.sankuai.waimai.router.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServiceLoader<I> {
    /** The generated class that calls every ServiceInit_*.init(); looked up once, by name. */
    static final String SERVICE_LOADER_INIT = "com.sankuai.waimai.router.generated.ServiceLoaderInit";

    private static final Map<Class<?>, ServiceLoader<?>> LOADERS = new HashMap<>();
    private static boolean initDone;

    private final Map<String, Class<?>> implementations = new LinkedHashMap<>();
    private final Map<String, Boolean> singletons = new HashMap<>();
    private final Map<String, Object> instances = new HashMap<>();

    private ServiceLoader() {
    }

    public static synchronized void put(Class<?> interfaceClass, String key, Class<?> implementClass, boolean singleton) {
        ServiceLoader<?> loader = LOADERS.get(interfaceClass);
        if (loader == null) {
            loader = new ServiceLoader<>();
            LOADERS.put(interfaceClass, loader);
        }
        loader.implementations.put(key, implementClass);
        loader.singletons.put(key, singleton);
    }

    public static synchronized void lazyInit() {
        if (initDone) {
            return;
        }
        initDone = true;
        try {
            Class.forName(SERVICE_LOADER_INIT).getMethod("init").invoke(null);
        } catch (ClassNotFoundException e) {
            // no generated registry: only services put() by the app are known
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ServiceLoaderInit.init() failed", e);
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ServiceLoader<T> load(Class<T> interfaceClass) {
        lazyInit();
        ServiceLoader<?> loader = LOADERS.get(interfaceClass);
        if (loader == null) {
            loader = new ServiceLoader<>();
            LOADERS.put(interfaceClass, loader);
        }
        return (ServiceLoader<T>) loader;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends I> T get(String key) {
        Class<?> clazz = implementations.get(key);
        if (clazz == null) {
            return null;
        }
        if (Boolean.TRUE.equals(singletons.get(key)) && instances.containsKey(key)) {
            return (T) instances.get(key);
        }
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object instance = constructor.newInstance();
            if (Boolean.TRUE.equals(singletons.get(key))) {
                instances.put(key, instance);
            }
            return (T) instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create service " + clazz.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends I> Class<T> getClass(String key) {
        return (Class<T>) implementations.get(key);
    }

    public synchronized <T extends I> List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (String key : implementations.keySet()) {
            T instance = get(key);
            if (instance != null) {
                all.add(instance);
            }
        }
        return all;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends I> List<Class<T>> getAllClasses() {
        List<Class<T>> all = new ArrayList<>();
        for (Class<?> clazz : implementations.values()) {
            all.add((Class<T>) clazz);
        }
        return all;
    }
}
