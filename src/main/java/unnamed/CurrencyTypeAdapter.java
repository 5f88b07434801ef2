/*
 * Gson adapter that writes a Currency as its ISO 4217 code string and reads such a string back
 * through Currency.getInstance.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Currency;

public class CurrencyTypeAdapter extends TypeAdapter {

	@Override
	public final void write(JsonWriter out, Object value) throws IOException {
		// The value is cast to Currency, so any other type fails with ClassCastException.
		out.value(((Currency) value).getCurrencyCode());
	}

	@Override
	public final Object read(JsonReader in) throws IOException {
		String code = in.nextString();
		try {
			return Currency.getInstance(code);
		} catch (IllegalArgumentException e) {
			// Unknown codes are rethrown with the JSON path of the value, which helps locate it in
			// the input.
			throw new ExtractorBaseException("Failed parsing '" + code + "' as Currency; at path " + in.getPreviousPath(), e);
		}
	}
}
