/*
 * Checks how GeneratedAdapterRegistry sorts observer classes into result codes and what it caches
 * along the way. A class with an annotated event method, or with neither an adapter nor
 * annotations, resolves to 1, and the annotation check is stored in ClassInfoCache. A class with
 * an adapter class whose constructor takes it resolves to 2, and its adapter constructors are
 * listed in eventMethods. An adapter without such a constructor yields 0 and leaves no cache
 * entry. The adapter classes at the end stand in for the generated ones the registry looks for.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleAdaptersTest {
    /**
     * The annotated method makes this class resolve to 1 and is recorded as TRUE in
     * hasLifecycleMethodsCache.
     */
    static class Annotated implements StateContext {
        @LifecycleEventAnnotation
        void onStart() {
        }
    }

    /**
     * Has no annotated methods; resolution relies on the adapter class below, whose constructor
     * takes a Generated.
     */
    static class Generated implements StateContext {
    }

    interface GeneratedFace extends StateContext {
    }

    /**
     * Both parents supply an adapter, and the asserts expect the superclass's constructor to come
     * before the interface's.
     */
    static class Child extends Generated implements GeneratedFace {
    }

    static class Plain implements StateContext {
    }

    /**
     * Its adapter class exists, but only with a no-argument constructor.
     */
    static class NoConstructor implements StateContext {
    }

    @Test
    public void sortsObserversIntoCallbacksOrAdapters() throws Exception {
        assertEquals(1, GeneratedAdapterRegistry.resolveObserverType(Annotated.class));
        assertEquals(1, GeneratedAdapterRegistry.resolvedTypes.get(Annotated.class));
        assertEquals(Boolean.TRUE, ClassInfoCache.INSTANCE.hasLifecycleMethodsCache.get(Annotated.class));

        assertEquals(2, GeneratedAdapterRegistry.resolveObserverType(Generated.class));
        assertEquals(Arrays.asList(LifecycleAdaptersTest_Generated_LifecycleAdapter.class.getDeclaredConstructor(Generated.class)),
                GeneratedAdapterRegistry.eventMethods.get(Generated.class));

        // No adapter of its own: the superclass's and the interface's adapters are joined.
        assertEquals(2, GeneratedAdapterRegistry.resolveObserverType(Child.class));
        assertEquals(Arrays.asList(LifecycleAdaptersTest_Generated_LifecycleAdapter.class.getDeclaredConstructor(Generated.class),
                        LifecycleAdaptersTest_GeneratedFace_LifecycleAdapter.class.getDeclaredConstructor(GeneratedFace.class)),
                GeneratedAdapterRegistry.eventMethods.get(Child.class));

        // Neither an adapter nor annotations still gives 1, and the annotation check is cached as
        // FALSE. An anonymous observer class resolves to 1 as well.
        assertEquals(1, GeneratedAdapterRegistry.resolveObserverType(Plain.class));
        assertEquals(Boolean.FALSE, ClassInfoCache.INSTANCE.hasLifecycleMethodsCache.get(Plain.class));
        assertEquals(1, GeneratedAdapterRegistry.resolveObserverType(new StateContext() {}.getClass()));
        // createAdapter calls the stored constructor with the observer; a Child is accepted
        // because it is a Generated.
        assertEquals(LifecycleAdaptersTest_Generated_LifecycleAdapter.class, GeneratedAdapterRegistry.createAdapter(
                LifecycleAdaptersTest_Generated_LifecycleAdapter.class.getDeclaredConstructor(Generated.class), new Child()).getClass());
    }

    @Test
    public void adapterWithoutMatchingConstructorGivesZeroUncached() {
        // Returning 0 without caching means a later call for the same class resolves it again.
        assertEquals(0, GeneratedAdapterRegistry.resolveObserverType(NoConstructor.class));
        assertNull(GeneratedAdapterRegistry.resolvedTypes.get(NoConstructor.class));
        assertFalse(GeneratedAdapterRegistry.eventMethods.containsKey(NoConstructor.class));
    }
}

/**
 * Named after the observer class it serves, with a constructor taking that observer; that
 * constructor is what the registry collects.
 */
class LifecycleAdaptersTest_Generated_LifecycleAdapter {
    LifecycleAdaptersTest_Generated_LifecycleAdapter(LifecycleAdaptersTest.Generated observer) {
    }
}

class LifecycleAdaptersTest_GeneratedFace_LifecycleAdapter {
    LifecycleAdaptersTest_GeneratedFace_LifecycleAdapter(LifecycleAdaptersTest.GeneratedFace observer) {
    }
}

class LifecycleAdaptersTest_NoConstructor_LifecycleAdapter {
    LifecycleAdaptersTest_NoConstructor_LifecycleAdapter() {
    }
}
