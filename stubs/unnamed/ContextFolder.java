package unnamed;

/** Stands in for kotlinx's context folding lambdas: kind 2 tells whether an element must be copied, kinds 3 and 4 join each element into the result. */
public final class ContextFolder {
    public final int kind;

    public ContextFolder(int kind) {
        this.kind = kind;
    }

    public Object fold(Object acc, TaskContext element) {
        switch (kind) {
            case 2:
                // No element of this stand-in needs copying per coroutine.
                return acc;
            default:
                return ((TaskContext) acc).plus(element);
        }
    }
}
