/*
 * Gson TypeAdapterFactory whose matching rule is chosen by kind. Kind 0 matches an exact raw
 * Class, kind 1 any subtype of a Class, and any other kind an equal TypeToken. Non-matching types
 * yield null, so Gson moves on to its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class TypeAdapterFactoryWrapper implements TypeAdapterFactory {
    public final int kind;
    public final Object target;
    public final TypeAdapter delegateFactory;

    public TypeAdapterFactoryWrapper(Object target, TypeAdapter delegateFactory, int kind) {
        this.kind = kind;
        this.target = target;
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        int kind = this.kind;
        TypeAdapter delegate = this.delegateFactory;
        Object target = this.target;

        switch (kind) {
            case 0:
                // Matches on exact class identity, so subclasses of target do not match here.
                if (type.getRawType() != (Class) target)
                    return null;
                return delegate;

            case 1:
                Class rawType = type.getRawType();
                // For subtypes, a TypeHierarchyAdapter wrapping this factory and the concrete raw
                // type is returned instead of the stored adapter.
                if (!((Class) target).isAssignableFrom(rawType))
                    return null;
                return new TypeHierarchyAdapter(this, rawType);

            // case 2 và default: dùng chung logic equal type
            default:
                // Here target must be a TypeToken; a Class would make this cast throw
                // ClassCastException.
                if (!type.equals((TypeToken) target))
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
                // Other kinds fall back to Object's toString.
                return super.toString();
        }
    }
}
