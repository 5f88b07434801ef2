/*
 * Holds a schema, an info string and an objects array, decodes an int flags value from the leading
 * chars of info, and maps two flag bits to a syntax number.
 */
package unnamed;

public final class RawMessageInfo {
    public final AbstractIntReader schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(AbstractIntReader schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        // Flags are stored in 13-bit chunks; chars at or above 0xD800 mark a continuation.
        int srcIndex = 0 + 1;
        // A first char below 55296 is the whole flags value; info must be non-empty, and a
        // continuation run must end before the string does, or charAt throws.
        int bits = info.charAt(0);
        if (bits < 55296) {
            this.flags = bits;
            return;
        }
        int result = bits & 8191;
        int displacement = 13;
        while (true) {
            int srcIndex2 = srcIndex + 1;
            int c = info.charAt(srcIndex);
            if (c >= 55296) {
                result |= (c & 8191) << displacement;
                displacement += 13;
                srcIndex = srcIndex2;
            } else {
                // Example: chars 0xE005 then 3 give 5 from the first chunk, then 5 | (3 << 13) =
                // 24581.
                this.flags = result | (c << displacement);
                return;
            }
        }
    }

    /**
     * Bit 0 wins over bit 2: flags 5 gives 1, flags 4 gives 3, flags 0 gives 2.
     */
    public final int getSyntax() {
        if ((this.flags & 1) == 1) {
            return 1;
        }
        if ((this.flags & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
