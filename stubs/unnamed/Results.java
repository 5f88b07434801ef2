package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stands in for the web view plugin's reply helpers: [value] on success, [code, message, details] on error. */
public final class Results {
    public static List success(Object value) {
        return Collections.singletonList(value);
    }

    public static List err(String code, String message, Object details) {
        return Arrays.asList(code, message, details);
    }
}
