// Stands in for Gson's ObjectTypeAdapter (private constructor): the adapter Gson's own factory gives for Object.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class ObjectAdapter extends TypeAdapter {
    public final TypeAdapter delegate;

    public ObjectAdapter(Gson gson, ToNumberStrategy numberStrategy) {
        this.delegate = ObjectTypeAdapter.getFactory(numberStrategy).create(gson, TypeToken.get(Object.class));
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        delegate.write(out, value);
    }
}
