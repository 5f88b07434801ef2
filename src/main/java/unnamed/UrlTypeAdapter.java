/*
 * Gson adapter that writes a URL as its external-form string and rebuilds it with new URL when
 * reading. A null URL and a JSON null map onto each other.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Custom TypeAdapter to handle java.net.URL serialization to/from a JSON string.
 */
public class UrlTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        URL url = (URL) value;
        // A null URL is written as a JSON null literal, which read turns back into null.
        out.value((url == null) ? null : url.toExternalForm());
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String urlString = in.nextString();

        // The literal string "null" also maps to null
        if (urlString.equals("null")) {
            return null;
        }

        // Text that is not a valid URL raises MalformedURLException, an IOException, which reaches
        // the Gson caller.
        return new URL(urlString);
    }
}
