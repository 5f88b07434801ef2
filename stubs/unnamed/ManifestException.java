/*
 * Reports unparsable manifests as IOExceptions.
 */
package unnamed;

import java.io.IOException;

/** Stands in for media3's ParserException. */
public final class ManifestException extends IOException {
    public ManifestException(String message) {
        super(message);
    }

    public static ManifestException malformed(String message) {
        return new ManifestException(message);
    }
}
