/*
 * Maps each StreamState ordinal to a case number for switch statements, from STARTED as 1 to
 * COMPLETE as 4, and leaves every other state at 0. Each assignment has its own try, so a missing
 * constant leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

public abstract class StreamStateIndex {

    public static final int[] $SwitchMap$unnamed$StreamState;

    static {
        int[] ordinals = new int[StreamState.values().length];
        try {
            ordinals[StreamState.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StreamState.FRAME_INFO_COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StreamState.STREAM_RESULTS_COMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StreamState.COMPLETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StreamState = ordinals;
    }
}
