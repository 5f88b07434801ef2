package unnamed;

import java.io.IOException;

/** Stands in for the media engine's read failure. */
public class DataReadException extends IOException {
}
