package unnamed;

/**
 * One selectable track: a stream variant (id, label, kind) or an audio track, which also carries
 * its language, channel count and MIME type.
 */
public final class TrackInfo {
    public final String id;
    public final String label;
    public final StreamFormat kind;
    public final String language;
    public final int channelCount;
    public final String mimeType;

    public TrackInfo(String id, String label, StreamFormat kind) {
        this(id, label, kind, null, 0, null);
    }

    public TrackInfo(String id, String label, StreamFormat kind, String language, int channelCount, String mimeType) {
        this.id = id;
        this.label = label;
        this.kind = kind;
        this.language = language;
        this.channelCount = channelCount;
        this.mimeType = mimeType;
    }
}
