package unnamed;

/** Stands in for the media library's holder of a platform MediaFormat. */
public class MediaFormatHolder {
    public Object format;
}
