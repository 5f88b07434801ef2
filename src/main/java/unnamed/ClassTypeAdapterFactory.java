/*
 * Gson factory that serves one fixed TypeAdapter for exactly two classes, such as a primitive and
 * its wrapper. Gson calls create for each requested type and uses the first non-null adapter that
 * a factory returns.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ClassTypeAdapterFactory implements TypeAdapterFactory {
    public final Class primitiveType;
    public final Class wrapperType;
    public final TypeAdapter adapter;
    public ClassTypeAdapterFactory(Class primitiveType, Class wrapperType, TypeAdapter valueAdapter) {
        this.primitiveType = primitiveType;
        this.wrapperType = wrapperType;
        this.adapter = valueAdapter;
    }

    @Override
    public final TypeAdapter create(Gson registry, TypeToken typeKey) {
        Class rawType = typeKey.getRawType();
        // Raw classes are matched by identity, so subclasses and all other types get null and Gson
        // moves on to its other factories.
        if (rawType == this.primitiveType || rawType == this.wrapperType) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.wrapperType.getName() + "+" + this.primitiveType.getName() + ",adapter=" + this.adapter + "]";
    }
}
