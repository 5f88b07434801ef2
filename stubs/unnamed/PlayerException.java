// Stands in for the media engine's playback exception: error code, type (1 renderer) and the renderer's format.
package unnamed;

public class PlayerException extends Exception {
    public final int X;
    public final int Z;
    public final PlayerFormat j0;

    public PlayerException(int errorCode, int type, PlayerFormat rendererFormat, Throwable cause) {
        super("playback error " + errorCode, cause);
        this.X = errorCode;
        this.Z = type;
        this.j0 = rendererFormat;
    }
}
