/*
 * Gson type adapter that reads a JSON token as a BigInteger and writes one back with
 * JsonWriter.value. A JSON null reads as Java null. Text rejected by NumberInput.validate or by
 * the BigInteger constructor becomes an ExtractorBaseException that carries the text and the
 * reader's previous path.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token must be consumed so that the reader moves past it.
            jsonReader.nextNull();
            return null;
        }
        String value = jsonReader.nextString();
        try {
            NumberInput.validate(value);
            return new BigInteger(value);
        } catch (NumberFormatException e) {
            // getPreviousPath names the value just consumed, so the message points at where the
            // bad text sits.
            throw new ExtractorBaseException(GridBagConstraintUtils.startBuilder("Failed parsing '", value, "' as BigInteger; at path ").append(jsonReader.getPreviousPath()).toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value((BigInteger) obj);
    }
}
