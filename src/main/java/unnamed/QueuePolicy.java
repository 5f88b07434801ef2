/*
 * Three queue policies, each constructed with an int code from 0 to 2. $ENTRIES holds the values
 * as a list.
 */
package unnamed;

public enum QueuePolicy {
    NO_DUPLICATES(0),
    NORMAL(1),
    UNRESTRICTED(2);

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
    private final int intValue;

    QueuePolicy(int intValue) {
        this.intValue = intValue;
    }
}
