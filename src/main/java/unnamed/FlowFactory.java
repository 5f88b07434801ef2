package unnamed;

public interface FlowFactory extends Flow {
    Flow create(FlowContext context, int capacity, StartMode startMode);

    // Fills in the defaults for the parameters whose bit is set in mask.
    static Flow create$default(FlowFactory flowFactory, CoroutineContext coroutineContext, int capacity, StartMode startMode, int mask) {
        // Bit 1 replaces the context, bit 2 the capacity and bit 4 the start mode. A passed value
        // is kept only when its bit is clear.
        if ((mask & 1) != 0) {
            coroutineContext = EmptyContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            capacity = -3;
        }
        if ((mask & 4) != 0) {
            startMode = StartMode.SUSPEND;
        }
        return flowFactory.create(coroutineContext, capacity, startMode);
    }
}
