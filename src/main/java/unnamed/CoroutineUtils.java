/*
 * Helpers for building task contexts. They merge two contexts, re-folding them when either reports
 * a match under folder kind 2. They add the shared default dispatcher when no interceptor is
 * present. They also find the nearest undispatched caller frame so it can record thread-context
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class CoroutineUtils {
    public static final TaskContext plus(TaskContext context, TaskContext other, boolean z) {
        // Each context is folded from FALSE with folder kind 2. When neither fold yields true, the
        // merge is just `context.plus(other)`.
        boolean contextMatches = (Boolean) context.fold(Boolean.FALSE, new ContextFolder(2));
        boolean otherMatches = (Boolean) other.fold(Boolean.FALSE, new ContextFolder(2));
        if (contextMatches || otherMatches) {
            ContextFolder folder = new ContextFolder(3);
            EmptyTaskContext empty = EmptyTaskContext.INSTANCE;
            // The left context is always re-folded with folder kind 3 on this path. The right one
            // is re-folded with kind 4 only if it was the one that matched.
            TaskContext folded = (TaskContext) context.fold(empty, folder);
            if (otherMatches) {
                other = (TaskContext) other.fold(empty, new ContextFolder(4));
            }
            return folded.plus(other);
        }
        return context.plus(other);
    }

    public static final TaskContext withDefaultDispatcher(TaskScope scope, TaskContext context) {
        TaskContext plus = plus(scope.context(), context, true);
        BackgroundDispatcher dispatcher = DispatcherPool.DEFAULT;
        // The default dispatcher is appended only if the merged context is not already that
        // dispatcher and holds no interceptor element. An explicit interceptor therefore always
        // wins.
        return (plus == dispatcher || plus.get(ContextKeys.INTERCEPTOR) != null) ? plus : plus.plus(dispatcher);
    }

    public static final UndispatchedFrame updateThreadContext(Continuation continuation, TaskContext context, Object obj) {
        if (!(continuation instanceof StackFrame)) {
            return null;
        }
        // No saving happens unless the context carries the thread-context element. Continuations
        // that are not stack frames also get null.
        if (context.get(ThreadContextKey.INSTANCE) == null) {
            return null;
        }
        StackFrame frame = (StackFrame) continuation;
        UndispatchedFrame undispatched = null;
        // Walks the caller frames until a dispatched frame is reached.
        while (!(frame instanceof DispatchedFrame)) {
            frame = frame.callerFrame();
            if (frame == null) {
                break;
            }
            // The first undispatched frame found is used. Reaching a dispatched frame or the end
            // of the caller chain first leaves the result null.
            if (frame instanceof UndispatchedFrame) {
                undispatched = (UndispatchedFrame) frame;
                break;
            }
        }
        if (undispatched != null) {
            undispatched.saveThreadContext(context, obj);
        }
        return undispatched;
    }
}
