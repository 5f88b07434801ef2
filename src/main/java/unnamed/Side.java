/*
 * Enum of LEFT and RIGHT, with a private entry list built from values().
 */
package unnamed;

public enum Side {
    LEFT,
    RIGHT;

    private static final EnumEntryList ENTRIES = new ArrayEnumEntries(values());
}
