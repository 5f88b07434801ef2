package unnamed;

/** Stands in for CameraX's camera info. */
public class CameraLens {
    public int lensFacing;

    public int getLensFacing() {
        return lensFacing;
    }
}
