package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class DependencyTest {
    @Test
    public void dependenciesNameTheirTypeAndInjection() {
        assertEquals("Dependency{anInterface=interface java.lang.Runnable, type=required, injection=direct}", new Dependency(1, 0, Runnable.class).toString());
        assertEquals("Dependency{anInterface=class java.lang.String, type=optional, injection=provider}", new Dependency(0, 1, String.class).toString());
        assertEquals("Dependency{anInterface=class java.lang.String, type=set, injection=deferred}", new Dependency(2, 2, String.class).toString());
        assertEquals(new Dependency(1, 0, Runnable.class), new Dependency(1, 0, Runnable.class));
        assertEquals(new Dependency(1, 0, Runnable.class).hashCode(), new Dependency(1, 0, Runnable.class).hashCode());
        assertNotEquals(new Dependency(1, 0, Runnable.class), new Dependency(1, 1, Runnable.class));
        assertNotEquals(new Dependency(1, 0, Runnable.class), new Dependency(0, 0, Runnable.class));
    }

    @Test
    public void unsupportedInjectionIsRejected() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new Dependency(1, 3, Runnable.class).toString());
        assertEquals("Unsupported injection: 3", e.getMessage());
    }
}
