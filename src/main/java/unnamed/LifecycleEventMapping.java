/*
 * Builds a table that maps each OpenHelperEvent ordinal to a switch case number from 1 to 5; any
 * slot not assigned keeps the default 0.
 */
package unnamed;

public abstract /* synthetic */ class LifecycleEventMapping {
    // Case index of each event for switches over OpenHelperEvent.
    public static final int[] $SwitchMap$unnamed$OpenHelperEvent;

    static {
        int[] mapping = new int[OpenHelperEvent.values().length];
        // Each store catches NoSuchFieldError, so if an event constant is absent at run time its
        // slot stays 0 and class initialization still succeeds.
        try {
            mapping[OpenHelperEvent.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OpenHelperEvent.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OpenHelperEvent.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OpenHelperEvent.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OpenHelperEvent.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OpenHelperEvent = mapping;
    }
}
