package unnamed;

/**
 * Stands in for the media engine's caption helpers that hand SEI caption bytes to the outputs (a
 * for the registered user-data form, b for the plain form). No captions are decoded here.
 */
public final class CeaUtil {
    public static void a(long timeUs, ParsableByteArray buffer, Object[] outputs) {
    }

    public static void b(long timeUs, ParsableByteArray buffer, Object[] outputs) {
    }
}
