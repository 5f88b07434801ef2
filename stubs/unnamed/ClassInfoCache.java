package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/** Stands in for AndroidX lifecycle's ClassesInfoCache: per class, whether it has callback methods and which they are. */
public final class ClassInfoCache {
    public static final ClassInfoCache INSTANCE = new ClassInfoCache();
    public final HashMap hasLifecycleMethodsCache = new HashMap();
    public final HashMap callbackMethods = new HashMap();

    public void createInfo(Class klass, Method[] methods) {
        ArrayList callbacks = new ArrayList();
        for (Method method : methods) {
            if (method.getAnnotation(LifecycleEventAnnotation.class) != null) {
                callbacks.add(method);
            }
        }
        callbackMethods.put(klass, callbacks);
        hasLifecycleMethodsCache.put(klass, !callbacks.isEmpty());
    }
}
