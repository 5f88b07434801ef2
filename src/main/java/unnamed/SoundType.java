/*
 * Lists three system sound types, each tied to an encoded name, and maps such a name back to its
 * constant.
 */
package unnamed;

public enum SoundType {
    CLICK("SystemSoundType.click"),
    TICK("SystemSoundType.tick"),
    ALERT("SystemSoundType.alert");
    
    private final String encodedName;
    
    SoundType(String encodedName) {
        this.encodedName = encodedName;
    }

    /**
     * Exact, case-sensitive linear match; an unknown or null name throws NoSuchFieldException.
     */
    public static SoundType fromEncodedName(String encodedName) throws NoSuchFieldException {
        for (SoundType value : values()) {
            if (value.encodedName.equals(encodedName)) {
                return value;
            }
        }

        throw new NoSuchFieldException(Errors.concat("No such SoundType: ", encodedName));
    }
}
