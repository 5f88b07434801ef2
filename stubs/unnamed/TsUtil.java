package unnamed;

/** Stands in for the media engine's transport stream helpers: readPcrFromPacket reads a packet's PCR for a PID. */
public final class TsUtil {
    /** The 33-bit PCR base (90 kHz) of the packet at start, or unset when it has none for pcrPid. */
    public static long readPcrFromPacket(ParsableByteArray packet, int start, int pcrPid) {
        packet.M(start);
        if (packet.a() < 5) {
            return -9223372036854775807L;
        }
        int header = packet.m();
        boolean transportError = (header & 0x800000) != 0;
        boolean hasAdaptationField = (header & 0x20) != 0;
        if (transportError || (header & 0x1FFF00) >> 8 != pcrPid || !hasAdaptationField) {
            return -9223372036854775807L;
        }
        int adaptationLength = packet.z();
        if (adaptationLength < 7 || packet.a() < 7 || (packet.z() & 0x10) == 0) {
            return -9223372036854775807L;
        }
        return (packet.B() << 1) | (packet.z() >> 7);
    }
}
