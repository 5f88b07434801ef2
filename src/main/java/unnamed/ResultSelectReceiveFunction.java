/*
 * Singleton function reference to processResultSelectReceive on SelectChannel. It passes the
 * selected value through unchanged, except for the CLOSED marker, which makes it throw the
 * channel's receive exception.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ResultSelectReceiveFunction extends FunctionReferenceBase implements TernaryFunction {
    public static final ResultSelectReceiveFunction INSTANCE = new ResultSelectReceiveFunction(3, SelectChannel.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public ResultSelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object channel, Object ignored, Object selectResult) {
        SelectChannel selectChannel = (SelectChannel) channel;
        AtomicLongFieldUpdater counterUpdater = SelectChannel.counterUpdater;
        selectChannel.getClass();
        if (selectResult == ChannelSymbols.CLOSED) {
            // sneakyThrow throws itself, so this throw statement only satisfies the method's
            // return path.
            throw sneakyThrow(selectChannel.receiveException());
        }
        return selectResult;
    }

    // Rethrows a throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, propagates
        // unchanged.
        throw (T) thrown;
    }
}
