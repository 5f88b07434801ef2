// Stands in for the media engine's Format: sample MIME, codecs, colour info, size, frame rate, label, language, channels.
package unnamed;

public final class PlayerFormat {
    public final String sampleMimeType;
    public final String codecs;
    public final ColorInfo colorInfo;
    public final int width;
    public final int height;
    /** Frames per second; -1 when unknown. */
    public float frameRate = -1f;
    public String label;
    public String language;
    public int channelCount;

    public PlayerFormat(String sampleMimeType, String codecs, ColorInfo colorInfo, int width, int height) {
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.colorInfo = colorInfo;
        this.width = width;
        this.height = height;
    }
}
