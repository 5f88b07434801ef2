package unnamed;

/**
 * Serves one adapter for exactly two classes.
 */
public final class ClassTypeAdapterFactory implements AdapterFactory {
    public final Class primitiveType;
    public final Class wrapperType;
    public final ValueAdapter adapter;
    public ClassTypeAdapterFactory(Class cls, Class cls2, ValueAdapter valueAdapter) {
        this.primitiveType = cls;
        this.wrapperType = cls2;
        this.adapter = valueAdapter;
    }

    @Override
    public final ValueAdapter create(AdapterRegistry registry, TypeKey typeKey) {
        Class cls = typeKey.rawType;
        // The match is by Class identity, so subclasses and other types get null, meaning no
        // match.
        if (cls == this.primitiveType || cls == this.wrapperType) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.wrapperType.getName() + "+" + this.primitiveType.getName() + ",adapter=" + this.adapter + "]";
    }
}
