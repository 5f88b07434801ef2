// Stands in for a mapped observable value: maps each update and posts it to target when it changes.
package unnamed;

import java.util.function.Function;

public final class MappedValue {
    public final Object lock = new Object();
    public Function mapper;
    public Object current;
    public Target target;

    public interface Target {
        void post(Object value);
    }
}
