package unnamed;

import java.io.IOException;

/** Stands in for the media engine's read failure of a file source. */
public class ReadException extends IOException {
}
