// Stands in for the adapter Gson's type-hierarchy factory wraps around its delegate: a value read must be of the matched class.
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class TypeHierarchyAdapter extends TypeAdapter {
    public final TypeAdapterFactoryWrapper factory;
    public final Class rawType;

    public TypeHierarchyAdapter(TypeAdapterFactoryWrapper factory, Class rawType) {
        this.factory = factory;
        this.rawType = rawType;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        factory.delegateFactory.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        Object value = factory.delegateFactory.read(in);
        if (value != null && !rawType.isInstance(value)) {
            throw new ExtractorBaseException("Expected a " + rawType.getName() + " but was " + value.getClass().getName() + "; at path " + in.getPreviousPath());
        }
        return value;
    }
}
