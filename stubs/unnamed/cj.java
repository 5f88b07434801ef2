package unnamed;

import java.io.IOException;

/** Stands in for one of the media engine's reading failures. */
public class cj extends IOException {
}
