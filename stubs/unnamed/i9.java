package unnamed;

import java.io.IOException;

/** Stands in for one of the media engine's reading failures. */
public class i9 extends IOException {
}
