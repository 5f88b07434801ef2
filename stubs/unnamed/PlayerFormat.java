// Stands in for the media engine's Format: sample MIME, codecs, colour info, size, frame rate, label, language, channels.
package unnamed;

public final class PlayerFormat {
    public final String p;
    public final String l;
    public final ColorInfo H;
    public final int w;
    public final int x;
    /** Frames per second; -1 when unknown. */
    public float frameRate = -1f;
    public String label;
    public String language;
    public int channelCount;

    public PlayerFormat(String sampleMimeType, String codecs, ColorInfo colorInfo, int width, int height) {
        this.p = sampleMimeType;
        this.l = codecs;
        this.H = colorInfo;
        this.w = width;
        this.x = height;
    }
}
