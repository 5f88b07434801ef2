package unnamed;

/** Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer as its future clears it. */
public final class FutureCompleter {
    public Object tag;
    public WeakRefListenableFuture future;
    public final SettableState cancellation = new SettableState(this);
}
