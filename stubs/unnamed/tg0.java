// Stands in for the media engine's playback exception: error code, type (1 renderer) and the renderer's format.
package unnamed;

public class tg0 extends Exception {
    public final int X;
    public final int Z;
    public final aq0 j0;

    public tg0(int errorCode, int type, aq0 rendererFormat, Throwable cause) {
        super("playback error " + errorCode, cause);
        this.X = errorCode;
        this.Z = type;
        this.j0 = rendererFormat;
    }
}
