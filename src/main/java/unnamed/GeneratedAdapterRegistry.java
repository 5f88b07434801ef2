/*
 * Sorts observer classes into type 1, which uses reflective callbacks, and type 2, which uses
 * generated adapter constructors, and caches both the type and the constructors. Classification
 * tries four steps in order: an anonymous class, a generated adapter class, methods carrying
 * LifecycleEventAnnotation, and then the class's StateContext superclass and interfaces, which are
 * resolved recursively. createAdapter later calls one of the stored constructors with the
 * observer. Both maps are plain static HashMaps that all callers share.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class GeneratedAdapterRegistry {

    /**
     * Maps a Class to the Integer type code that resolveObserverType returned for it.
     */
    public static final HashMap resolvedTypes = new HashMap<>();
    /**
     * Maps a Class to its list of adapter constructors, and is filled only for classes resolved to
     * type 2.
     */
    public static final HashMap eventMethods = new HashMap<>();

    /**
     * Calls the adapter constructor with the observer as its only argument, and rethrows each
     * reflective failure unchecked with the cause attached.
     */
    public static Object createAdapter(
            Constructor constructor,
                           StateContext object) {
        try {
            return constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    // Returns 1 for reflective callbacks, 2 for generated adapters and 0 when the
    // generated adapter has no matching constructor (that result is not cached).
    public static int resolveObserverType(Class klass) {
        // On a cache hit no reflection is done at all.
        Integer type = (Integer) resolvedTypes.get(klass);
        if (type != null) {
            return type;
        }
        int resolvedType = resolveObserverTypeCached(klass);
        if (resolvedType != 0) {
            resolvedTypes.put(klass, resolvedType);
        }
        return resolvedType;
    }

    /**
     * Does the uncached classification in the order given in the overview and returns as soon as a
     * step decides.
     */
    private static int resolveObserverTypeCached(Class klass) {
        // anonymous classes have no canonical name
        if (klass.getCanonicalName() == null) {
            return 1;
        }

        Constructor constructor;
        try {
            constructor = generatedConstructor(klass);
        } catch (NoSuchMethodException e) {
            // this should not happen
            ErrorUtils.report(e);
            return 0;
        }
        if (constructor != null) {
            // A generated adapter is used alone, so its constructor becomes a one-element list.
            eventMethods.put(klass, CollectionUtils.listOf(constructor));
            return 2;
        }

        ClassInfoCache cache = ClassInfoCache.INSTANCE;
        HashMap cachedResults = cache.hasLifecycleMethodsCache;
        // Only FALSE is stored here; when annotated methods are found, the work is handed to
        // cache.createInfo instead.
        Boolean cached = (Boolean) cachedResults.get(klass);
        boolean hasLifecycleMethods;
        if (cached == null) {
            Method[] methods;
            try {
                methods = klass.getDeclaredMethods();
            } catch (NoClassDefFoundError e) {
                // getDeclaredMethods fails with NoClassDefFoundError when a method signature names
                // a class the runtime lacks, and this is rethrown with the cause attached.
                throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                        e);
            }
            hasLifecycleMethods = false;
            for (Method method : methods) {
                // One annotated method is enough, so the loop stops at the first.
                if (method.getAnnotation(LifecycleEventAnnotation.class) != null) {
                    cache.createInfo(klass, methods);
                    hasLifecycleMethods = true;
                    break;
                }
            }
            if (!hasLifecycleMethods) {
                cachedResults.put(klass, Boolean.FALSE);
            }
        } else {
            hasLifecycleMethods = cached;
        }
        if (hasLifecycleMethods) {
            return 1;
        }

        // From here the class inherits its result from its StateContext supertypes: if any of them
        // needs reflective callbacks, the class gets type 1, and otherwise their constructors are
        // merged. Example: if interfaces A and B each resolve to 2 with one constructor, the class
        // gets type 2 and a list of two constructors.
        Class superclass = klass.getSuperclass();
        List adapterConstructors = null;
        if (superclass != null && StateContext.class.isAssignableFrom(superclass)) {
            // The recursive call resolves and caches the supertype first, and a type 2 result
            // fills in its eventMethods entry.
            if (resolveObserverType(superclass) == 1) {
                return 1;
            }
            adapterConstructors = new ArrayList<>((Collection) eventMethods.get(superclass));
        }

        for (Class intrface : klass.getInterfaces()) {
            if (!(intrface != null && StateContext.class.isAssignableFrom(intrface))) {
                continue;
            }
            if (resolveObserverType(intrface) == 1) {
                return 1;
            }
            if (adapterConstructors == null) {
                adapterConstructors = new ArrayList<>();
            }
            adapterConstructors.addAll((Collection) eventMethods.get(intrface));
        }
        // The list stays null only when neither the superclass nor any interface is a
        // StateContext, and then the class falls back to type 1.
        if (adapterConstructors != null) {
            eventMethods.put(klass, adapterConstructors);
            return 2;
        }
        return 1;
    }

    /**
     * Builds the adapter class name from the canonical name minus its package prefix, passes it
     * through PrefixChecks.replaceString with "." and "_", and appends _LifecycleAdapter. Returns
     * null when no such class exists; a class that exists but has no constructor taking klass
     * throws NoSuchMethodException.
     */
    private static Constructor generatedConstructor(Class klass) throws NoSuchMethodException {
        try {
            Package aPackage = klass.getPackage();
            String name = klass.getCanonicalName();
            // getPackage can return null, and a class in the default package has no prefix to
            // strip or prepend. Example: package com.app with canonical name com.app.Outer.Inner
            // keeps "Outer.Inner", starting at index 8.
            final String fullPackage = aPackage != null ? aPackage.getName() : "";
            final String adapterName = PrefixChecks.replaceString(name.substring(fullPackage.length() == 0 ? 0 :
                            fullPackage.length() + 1),
                            ".",
                            "_") + "_LifecycleAdapter";

            final String fullClassName = fullPackage.isEmpty() ? adapterName : fullPackage + "." + adapterName;
            final Class<?> aClass = Class.forName(fullClassName);
            Constructor constructor = aClass.getDeclaredConstructor(klass);
            // Made accessible so that createAdapter can call a non-public constructor.
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        } catch (ClassNotFoundException e) {

            return null;
        }
    }
}
