/*
 * Tests two helpers. DoubleCheckProvider runs its supplier once, releases it and caches the value,
 * and it throws if the supplier re-enters the same provider. WeakRefListenableFuture, once
 * cancelled, notifies listeners and clears the FutureCompleter linked to it. A failed future can
 * no longer be cancelled and leaves its completer untouched.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    @Test
    public void doubleCheckProviderComputesOnceAndRejectsRecursion() {
        AtomicInteger calls = new AtomicInteger();
        // The supplier counts its runs, so both the cached value and the run count show that it
        // ran once.
        ValueProvider provider = DoubleCheckProvider.of(() -> "value" + calls.incrementAndGet());
        assertEquals("value1", provider.get());
        assertEquals("value1", provider.get());
        assertEquals(1, calls.get());
        // After the first computation the delegate is nulled, which drops the supplier.
        assertNull(((DoubleCheckProvider) provider).delegate);
        // Wrapping a provider that is already a DoubleCheckProvider returns the same object
        // instead of a second layer.
        assertSame(provider, DoubleCheckProvider.of((DelegateProvider) provider));

        ValueProvider[] self = new ValueProvider[1];
        // calls is 1 here, so the first run increments it to 2 and calls self[0].get() while it is
        // still computing. That nested call must raise IllegalStateException instead of returning
        // "inner".
        self[0] = DoubleCheckProvider.of(() -> calls.incrementAndGet() == 2 ? "outer" + self[0].get() : "inner");
        try {
            self[0].get();
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("invoked recursively"));
        }
    }

    @Test
    public void weakRefFutureClearsItsCompleterOnCancel() {
        FutureCompleter completer = new FutureCompleter();
        completer.tag = "job";
        WeakRefListenableFuture future = new WeakRefListenableFuture(completer);
        // The completer and future refer to each other, so the test can see cancel clear the
        // completer's side.
        completer.future = future;
        AtomicInteger heard = new AtomicInteger();
        // DirectExecutor runs the listener on the calling thread, so the count is already 1 when
        // cancel returns.
        future.addListener(heard::incrementAndGet, DirectExecutor.INSTANCE);

        assertTrue(future.cancel(false));
        assertTrue(future.isCancelled());
        assertTrue(future.isDone());
        assertEquals(1, heard.get());
        // Cancelling cleared the completer's tag and future and completed its cancellation signal.
        assertNull(completer.tag);
        assertNull(completer.future);
        assertTrue(completer.cancellation.isDone());
        // A second cancel reports false because the future is already done.
        assertFalse(future.cancel(false));
        try {
            future.get();
            fail();
        } catch (CancellationException expected) {
        }

        FutureCompleter failing = new FutureCompleter();
        failing.tag = "kept";
        WeakRefListenableFuture failed = new WeakRefListenableFuture(failing);
        // Once it holds an exception, cancel fails and nothing is cleared, so the completer keeps
        // "kept".
        assertTrue(failed.setException(new RuntimeException("boom")));
        assertFalse(failed.cancel(true));
        assertFalse(failed.isCancelled());
        assertEquals("kept", failing.tag);
    }
}
