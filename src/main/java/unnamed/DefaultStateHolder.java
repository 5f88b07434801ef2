/*
 * Implements StateHolder as a fixed default: the offset is zero, isDefault reports true, getState
 * returns the one StateSnapshot built for each instance, getAttributes returns the shared
 * DefaultAttributes.INSTANCE, transform returns its value unchanged, and findResult and lookup
 * return null.
 */
package unnamed;

import java.util.Map;

public final class DefaultStateHolder implements StateHolder {

    public final StateSnapshot initialState;

    public DefaultStateHolder() {
        this.initialState = new StateSnapshot(DefaultValues.INSTANCE, null, null, null, null, 62);
    }

    @Override
    public final Map getAttributes() {
        return DefaultAttributes.INSTANCE;
    }

    @Override
    public final long getOffset() {
        return 0L;
    }

    @Override
    public final StateSnapshot getState() {
        return this.initialState;
    }
    @Override
    public final boolean isDefault() {
        return true;
    }

    @Override
    public final Object transform(Scope scope, Value value) {
        // getClass() here only forces a NullPointerException for a null scope, which is otherwise
        // unused; findResult does the same.
        scope.getClass();
        return value;
    }

    @Override
    public final Object findResult(Scope scope) {
        scope.getClass();
        return null;
    }

    @Override
    public final Object lookup(Payload key) {
        return null;
    }
}
