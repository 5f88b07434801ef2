package unnamed;

/** One video decoder's support for one MIME type. */
public final class CodecSupport {
    public final String mime;
    public final boolean hardwareAccelerated;
    /** Offers an HEVC Main10 (or Main10 HDR10/HDR10+) profile. */
    public final boolean main10;
    public final boolean supports2160p;
    public final boolean supports1080p;

    public CodecSupport(String mime, boolean hardwareAccelerated, boolean main10, boolean supports2160p, boolean supports1080p) {
        this.mime = mime;
        this.hardwareAccelerated = hardwareAccelerated;
        this.main10 = main10;
        this.supports2160p = supports2160p;
        this.supports1080p = supports1080p;
    }
}
