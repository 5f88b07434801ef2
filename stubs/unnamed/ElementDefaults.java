package unnamed;

/** Stands in for kotlin's CoroutineContext.Element default get, minusKey and plus. */
public abstract class ElementDefaults {
    public static ContextElement get(ContextElement element, CoroutineContextKey key) {
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContextOps minusKey(ContextElement element, CoroutineContextKey key) {
        return element.getKey() == key ? EmptyContext.INSTANCE : element;
    }

    public static CoroutineContextOps plus(ContextElement element, CoroutineContextOps context) {
        if (context == EmptyContext.INSTANCE) {
            return element;
        }
        if (element == EmptyContext.INSTANCE) {
            return context;
        }
        // Kotlin would combine both into one context, but this stub throws instead.
        throw new UnsupportedOperationException("joining two context elements is not in this stand-in");
    }
}
