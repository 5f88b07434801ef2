/*
 * Holds either a too-small-size report for an atom, built by the three-argument constructor, or a
 * bare marker from the no-argument constructor. The kind field records which constructor ran and
 * steers toString.
 */
package unnamed;

public final class AtomSizeException implements AtomException {
    public final int kind;
    public long size;

    public AtomSizeException() {
        this.kind = 1;
    }

    public int atomType;
    public int minHeaderSize;


    public AtomSizeException(long size, int atomType, int minHeaderSize) {
        this.kind = 0;
        this.atomType = atomType;
        this.size = size;
        this.minHeaderSize = minHeaderSize;
    }

    public final String toString() {
        // Only the detailed constructor sets kind to 0, and only that form prints type, size and
        // minimum header size. Any other instance falls back to Object's default string.
        if (this.kind == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("AtomSizeTooSmall{type=");
            sb.append(ChannelMaskMapper.typeName(this.atomType));
            sb.append(", size=");
            sb.append(this.size);
            sb.append(", minHeaderSize=");
            sb.append(this.minHeaderSize);
            sb.append('}');
            return sb.toString();

        } else {
            return super.toString();
        }
    }
}
