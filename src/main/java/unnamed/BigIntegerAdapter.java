package unnamed;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerAdapter extends ds2 {
    @Override
    public final Object b(JsonReader2 jsonReader) {
        // A JSON null is consumed and mapped to null rather than parsed.
        if (jsonReader.peekToken() == JsonToken2.NULL) {
            jsonReader.skipNull();
            return null;
        }
        String value = jsonReader.readString();
        try {
            NumberInput.validate(value);
            return new BigInteger(value);
        } catch (NumberFormatException e) {
            // Parse failures are rethrown with the offending text and the reader path for context.
            throw new ExtractorBaseException(GridBagConstraintUtils.startBuilder("Failed parsing '", value, "' as BigInteger; at path ").append(jsonReader.currentPath()).toString(), e);
        }
    }

    @Override
    public final void c(j61 jsonWriter, Object obj) throws IOException {
        jsonWriter.H((BigInteger) obj);
    }
}
