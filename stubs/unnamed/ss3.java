package unnamed;

/** Stands in for kotlin's CoroutineContext.Element default get, minusKey and plus. */
public abstract class ss3 {
    public static i10 a(i10 element, j10 key) {
        return element.getKey() == key ? element : null;
    }

    public static k10 b(i10 element, j10 key) {
        return element.getKey() == key ? EmptyContext.INSTANCE : element;
    }

    public static k10 c(i10 element, k10 context) {
        if (context == EmptyContext.INSTANCE) {
            return element;
        }
        if (element == EmptyContext.INSTANCE) {
            return context;
        }
        throw new UnsupportedOperationException("joining two context elements is not in this stand-in");
    }
}
