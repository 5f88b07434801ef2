package unnamed;

/** Stands in for the media engine's MPEG video elementary stream reader. */
public class MpegVideoReader {
}
