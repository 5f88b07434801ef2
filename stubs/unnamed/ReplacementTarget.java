package unnamed;

import java.util.Map;

/** Stands in for media3's steering-manifest URI replacement. */
public final class ReplacementTarget {
    public final String host;
    public final Map params;
    public final Map perVariantUris;
    public final Map perRenditionUris;

    public ReplacementTarget(String host, Map params, Map perVariantUris, Map perRenditionUris) {
        this.host = host;
        this.params = params;
        this.perVariantUris = perVariantUris;
        this.perRenditionUris = perRenditionUris;
    }
}
