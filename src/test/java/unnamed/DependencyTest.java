/*
 * Checks that a dependency built with injection kind 3 fails on toString, with a message that
 * names that kind.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class DependencyTest {
    @Test
    public void unsupportedInjectionIsRejected() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new Dependency(1, 3, Runnable.class).toString());
        assertEquals("Unsupported injection: 3", e.getMessage());
    }
}
