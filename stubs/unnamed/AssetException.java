package unnamed;

import java.io.IOException;

/** Stands in for the media engine's asset source failure. */
public class AssetException extends IOException {
}
