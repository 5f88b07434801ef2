package unnamed;

/** A playback error as the player reports it: code, message, and how it is handled. */
public final class ErrorInfo {
    public final String code;
    public final String message;
    public final boolean linkExpired;
    public final boolean retryOnce;
    public final boolean decoderError;

    public ErrorInfo(String code, String message, boolean linkExpired, boolean retryOnce, boolean decoderError) {
        this.code = code;
        this.message = message;
        this.linkExpired = linkExpired;
        this.retryOnce = retryOnce;
        this.decoderError = decoderError;
    }
}
