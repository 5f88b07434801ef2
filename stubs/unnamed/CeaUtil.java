package unnamed;

/**
 * Stands in for the media engine's caption helpers that hand SEI caption bytes to the outputs (consume
 * for the registered user-data form, consumeCcData for the plain form). No captions are decoded here.
 */
public final class CeaUtil {
    public static void consume(long timeUs, ParsableByteArray buffer, Object[] outputs) {
    }

    public static void consumeCcData(long timeUs, ParsableByteArray buffer, Object[] outputs) {
    }
}
