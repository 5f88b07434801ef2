package unnamed;

/** Stands in for the media engine's utility class; crc8Table is the CRC-8 table (polynomial 0x07). */
public final class MediaUtil {
    public static final int[] crc8Table = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
            crc8Table[i] = crc;
        }
    }
}
