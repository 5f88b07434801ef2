/*
 * Two stream formats, MKV and HLS, plus a list of the entries.
 */
package unnamed;

public enum StreamFormat {
    MKV,
    HLS;

    private static final EntryList $ENTRIES = new ArrayEntryList(values());
}
