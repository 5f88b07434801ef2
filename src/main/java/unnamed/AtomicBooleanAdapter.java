/*
 * Gson adapter that turns a JSON boolean into a new AtomicBoolean and, when writing, emits the
 * boolean the instance holds at that moment; values pass through untyped as Object.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        return new AtomicBoolean(in.nextBoolean());
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        AtomicBoolean atomicBoolean = (AtomicBoolean) value;
        out.value(atomicBoolean.get());
    }

}
