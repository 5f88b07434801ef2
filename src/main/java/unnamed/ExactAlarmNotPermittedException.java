/*
 * Unchecked exception for when exact alarms are not allowed, carrying a fixed reason code string.
 */
package unnamed;

public final class ExactAlarmNotPermittedException extends RuntimeException {
    public final String reasonCode;

    public ExactAlarmNotPermittedException() {
        super("Exact alarms are not permitted");
        reasonCode = "exact_alarms_not_permitted";
    }
}
