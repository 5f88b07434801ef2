/*
 * Abstract holder of a name, an unmodifiable view of an item list and an optional flag; subclasses
 * define apply.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class NamedOption {
    public final String name;
    public final List items;
    public final boolean optional;

    public NamedOption(String name, List items, boolean optional) {
        this.name = name;
        this.items = Collections.unmodifiableList(items);
        this.optional = optional;
    }

    public abstract Object apply(List item);
}
