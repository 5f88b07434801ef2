/*
 * Computes a value on the first get() by running the initializer, then caches the result and drops
 * the initializer. A shared sentinel marks the not-yet-computed state.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue
        implements
        ValueProvider,
        Serializable {
    public Object value;
    public Function0 initializer;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
        // The sentinel, not null, marks "not computed", so an initializer that returns null is
        // still cached.
        this.value = DrawableFactory.UNINITIALIZED;
    }

    @Override
    public Object get() {
        if (value == DrawableFactory.UNINITIALIZED) {
            Function0 action = initializer;
            // getClass() throws NullPointerException if the initializer is null.
            action.getClass();
            value = action.invoke();
            // Clearing the initializer releases whatever it references once the value exists.
            initializer = null;
        }
        return value;
    }

    @Override
    public String toString() {
        // Reading the field directly keeps toString from triggering the computation.
        return value != DrawableFactory.UNINITIALIZED ? String.valueOf(get()) : "Lazy value not initialized yet.";
    }
}
