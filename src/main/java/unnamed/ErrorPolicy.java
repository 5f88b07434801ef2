/*
 * Declares three constants, STRICT, LOG and QUIET, with no attached behavior.
 */
package unnamed;

public enum ErrorPolicy {
    STRICT, LOG, QUIET
}
