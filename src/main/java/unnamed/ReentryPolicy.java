/*
 * Three named policies with no fields or methods of their own; how each applies is decided by code
 * that reads them.
 */
package unnamed;

public enum ReentryPolicy {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT
}
