package unnamed;

/** Stands in for the web view plugin's overscroll mode; UNKNOWN has no native value. */
public enum OverScrollMode {
    ALWAYS,
    IF_CONTENT_SCROLLS,
    NEVER,
    UNKNOWN
}
