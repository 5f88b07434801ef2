/*
 * Two track kinds; $ENTRIES wraps the values() array as an entry list.
 */
package unnamed;

public enum TrackType {
    SUBTITLE,
    QUALITY;

    private static final EntryList $ENTRIES = new ArrayEntryList(values());
}
