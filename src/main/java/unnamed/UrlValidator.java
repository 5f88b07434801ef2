package unnamed;

import java.net.URI;

/** Accepts the links the player can open: http(s) with a host, or a file/content path. */
public final class UrlValidator {
    public static boolean isValid(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                return uri.getHost() != null && !uri.getHost().isEmpty();
            }
            return ("file".equalsIgnoreCase(scheme) || "content".equalsIgnoreCase(scheme)) && uri.getPath() != null && !uri.getPath().isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}
