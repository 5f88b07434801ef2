package unnamed;

/** Stands in for the media engine's format builder. */
public class TrackFormatBuilder {
    public String containerMimeType;
    public String sampleMimeType;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;
    public int selectionFlags;
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
