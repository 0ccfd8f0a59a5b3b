package cn.com.elrotor.composebase.autoservice;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the implementation of a module interface registered with @AutoService
 * (META-INF/services); the first registered one is used and kept for later calls.
 */
public final class VocServiceLoader {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private VocServiceLoader() {
    }

    /**
     * @return the implementation, or null when no module registers one
     */
    public static <S> S load(Class<S> service) {
        Object implementation = SERVICES.get(service);
        if (implementation == null) {
            Iterator<S> iterator = ServiceLoader.load(service, service.getClassLoader()).iterator();
            if (!iterator.hasNext()) {
                return null;
            }
            implementation = iterator.next();
            Object earlier = SERVICES.putIfAbsent(service, implementation);
            if (earlier != null) {
                implementation = earlier;
            }
        }
        return service.cast(implementation);
    }
}
