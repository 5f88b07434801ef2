package unnamed;

/** Stands in for the media engine's transport stream helpers: readPcrFromPacket reads a packet's PCR for a PID. */
public final class TsUtil {
    /** The 33-bit PCR base (90 kHz) of the packet at start, or unset when it has none for pcrPid. */
    public static long readPcrFromPacket(ParsableByteArray packet, int start, int pcrPid) {
        packet.setPosition(start);
        if (packet.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = packet.readInt();
        boolean transportError = (header & 0x800000) != 0;
        boolean hasAdaptationField = (header & 0x20) != 0;
        if (transportError || (header & 0x1FFF00) >> 8 != pcrPid || !hasAdaptationField) {
            return -9223372036854775807L;
        }
        int adaptationLength = packet.readUnsignedByte();
        if (adaptationLength < 7 || packet.bytesLeft() < 7 || (packet.readUnsignedByte() & 0x10) == 0) {
            return -9223372036854775807L;
        }
        return (packet.readUnsignedInt() << 1) | (packet.readUnsignedByte() >> 7);
    }
}
