package unnamed;

/** Stands in for the camera library's reprocessing input: size and image format. */
public final class InputConfigData {
    public int width;
    public int height;
    public int format;
}
