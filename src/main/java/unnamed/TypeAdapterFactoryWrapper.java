package unnamed;

public final class TypeAdapterFactoryWrapper implements es2 {
    public final int kind;
    public final Object target;
    public final TypeAdapter delegateFactory;

    public TypeAdapterFactoryWrapper(Object target, TypeAdapter delegateFactory, int kind) {
        this.kind = kind;
        this.target = target;
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final TypeAdapter create(tv0 gson, lt2 type) {
        int kind = this.kind;
        TypeAdapter delegate = this.delegateFactory;
        Object target = this.target;

        switch (kind) {
            case 0:
                if (type.a != (Class) target)
                    return null;
                return delegate;

            case 1:
                Class rawType = type.a;
                if (!((Class) target).isAssignableFrom(rawType))
                    return null;
                return new cw(this, rawType);

            // case 2 và default: dùng chung logic equal type
            default:
                if (!type.equals((lt2) target))
                    return null;
                return delegate;
        }
    }

    @Override
    public String toString() {
        int kind = this.kind;
        TypeAdapter delegate = this.delegateFactory;
        Object target = this.target;

        switch (kind) {
            case 0:
                return "Factory[type=" + ((Class) target).getName() + ",adapter=" + delegate + "]";
            case 1:
                return "Factory[typeHierarchy=" + ((Class) target).getName() + ",adapter=" + delegate + "]";
            default:
                return super.toString();
        }
    }
}
