package unnamed;

import java.io.IOException;

/** Stands in for the media engine's file access failure. */
public class FileAccessException extends IOException {
}
