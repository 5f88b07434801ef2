package unnamed;

import java.util.Locale;

/** Stands in for the media engine's MIME type helpers: normalize lower-cases a type and maps old aliases to the standard name. */
public final class MimeTypeUtil {
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
