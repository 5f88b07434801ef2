/*
 * Gson adapter that converts UUIDs to and from their string form. JSON null maps to Java null in
 * both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.UUID;

public class UuidTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader stays positioned on the next value.
            jsonReader.nextNull();
            return null;
        }
        String value = jsonReader.nextString();
        try {
            return UUID.fromString(value);
        } catch (IllegalArgumentException e) {
            // A malformed value such as "abc" fails with "Failed parsing 'abc' as UUID; at path ",
            // followed by the reader's previous path, and keeps the parse error as the cause.
            throw new ExtractorBaseException(ResultUtils.concat("Failed parsing '", value, "' as UUID; at path ").append(jsonReader.getPreviousPath()).toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        UUID uuid = (UUID) o;
        if (uuid == null) {
            // A null UUID is written as JSON null rather than skipped.
            jsonWriter.value((String) null);
        } else {
            jsonWriter.value(uuid.toString());
        }
    }
}
