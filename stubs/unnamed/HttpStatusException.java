package unnamed;

import java.io.IOException;

/** Stands in for the media engine's HTTP status failure. */
public class HttpStatusException extends IOException {
}
