package unnamed;

/** Stands in for the media engine's immutable track format. */
public class TrackFormat {
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int selectionFlags;
    public final long subsampleOffsetUs;

    public TrackFormat(TrackFormatBuilder builder) {
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.selectionFlags = builder.selectionFlags;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    /**
     * Keeps only seven of media3 Format's fields, so this copies just these, while the real class
     * copies every field.
     */
    public TrackFormatBuilder buildUpon() {
        return copyInto(new TrackFormatBuilder());
    }

    protected final TrackFormatBuilder copyInto(TrackFormatBuilder builder) {
        builder.containerMimeType = containerMimeType;
        builder.sampleMimeType = sampleMimeType;
        builder.width = width;
        builder.height = height;
        builder.frameRate = frameRate;
        builder.selectionFlags = selectionFlags;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return builder;
    }
}
