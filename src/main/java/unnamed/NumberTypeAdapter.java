package unnamed;

import java.io.IOException;

public class NumberTypeAdapter extends JsonValueAdapter {

    @Override
    public final Object read(JsonReader2 in) {
        if (in.peek() == JsonToken2.NULL) {
            in.nextNull();
            return null;
        } else {
            return in.nextDouble();
        }
    }

    @Override
    public final void write(JsonWriter2 out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.writeNull();
        } else {
            out.writeDouble(number.doubleValue());

        }

    }
}
