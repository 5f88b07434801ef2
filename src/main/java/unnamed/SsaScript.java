package unnamed;

import java.util.ArrayList;
import java.util.Locale;

/** An SSA/ASS script as SsaParser reads it. */
public final class SsaScript {
    public ArrayList headerLines;
    public ArrayList styleFormat;
    public ArrayList styles;
    public ArrayList eventFormat;
    public ArrayList events;

    /** The ScriptType header, lower-cased; "" when there is none. */
    public String version() {
        for (Object line : headerLines) {
            String text = (String) line;
            int colon = text.indexOf(':');
            if (colon >= 0 && text.substring(0, colon).trim().equalsIgnoreCase("ScriptType")) {
                return text.substring(colon + 1).trim().toLowerCase(Locale.ROOT);
            }
        }
        return "";
    }
}
