package com.tencent.qcloud.tuicore.spi;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the app's implementation of a TUI service interface (such as {@link INetInfoService})
 * through java.util.ServiceLoader, that is from META-INF/services, and keeps it.
 */
public class ServiceLoaderManager {

    private static final ServiceLoaderManager INSTANCE = new ServiceLoaderManager();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static ServiceLoaderManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null when no implementation is declared.
     */
    @SuppressWarnings("unchecked")
    public <T> T load(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            Iterator<T> iterator = ServiceLoader.load(service, service.getClassLoader()).iterator();
            if (iterator.hasNext()) {
                instance = iterator.next();
                services.put(service, instance);
            }
        }
        return (T) instance;
    }
}
