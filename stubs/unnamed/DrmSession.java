package unnamed;

/** Stands in for the media engine's DRM session; callback is its listener. */
public final class DrmSession {
    public Object callback;
}
