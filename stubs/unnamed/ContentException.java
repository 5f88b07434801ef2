package unnamed;

import java.io.IOException;

/** Stands in for the media engine's content source failure. */
public class ContentException extends IOException {
}
