/*
 * Mutable holder for a FormatInfo plus integer height, bitrate, rotation, type and width.
 */
package unnamed;

public final class SampleHolder {

    public FormatInfo format;
    public int height;
    public int bitrate;
    public int rotation;
    public int type;
    public int width;
}
