/*
 * Builds a table from each CameraStatus ordinal to a fixed case number from 1 to 5, used when
 * switching on a status.
 */
package unnamed;

public abstract class CameraStateMapping {
    public static final int[] $SwitchMap$unnamed$CameraStatus;

    static {
        int[] map = new int[CameraStatus.values().length];
        // Each entry sits in its own try, so a constant missing from CameraStatus leaves its slot
        // at 0 and the other entries still fill in.
        try {
            map[CameraStatus.CLOSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraStatus.OPENING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraStatus.OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraStatus.CLOSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraStatus.PENDING_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CameraStatus = map;
    }
}
