// Stands in for the media engine's playback exception: error code, type (1 renderer) and the renderer's format.
package unnamed;

public class PlayerException extends Exception {
    public final int errorCode;
    public final int type;
    public final PlayerFormat rendererFormat;

    public PlayerException(int errorCode, int type, PlayerFormat rendererFormat, Throwable cause) {
        super("playback error " + errorCode, cause);
        this.errorCode = errorCode;
        this.type = type;
        this.rendererFormat = rendererFormat;
    }
}
