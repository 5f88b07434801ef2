/*
 * Builds an ordinal-indexed table that gives FULL case 1, INFO_ONLY case 2 and OFF case 3 for
 * switches over DisplayMode.
 */
package unnamed;

public abstract class DisplayModeMapping {
    // Maps each DisplayMode constant to its case number in switch statements.
    public static final int[] $SwitchMap$unnamed$DisplayMode;

    static {
        // The table is sized from values(), so every ordinal has a slot. Any mode not set here
        // stays 0, and each NoSuchFieldError catch leaves its slot at 0 instead of failing class
        // initialization.
        int[] cases = new int[DisplayMode.values().length];
        try {
            cases[DisplayMode.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[DisplayMode.INFO_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[DisplayMode.OFF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplayMode = cases;
    }
}
