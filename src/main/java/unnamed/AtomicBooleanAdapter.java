package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends JsonValueAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        return new AtomicBoolean(in.nextBoolean());
    }

    @Override
    public final void write(JsonWriter2 out, Object value) throws IOException {
        AtomicBoolean atomicBoolean = (AtomicBoolean) value;
        out.writeBoolean(atomicBoolean.get());
    }

}
