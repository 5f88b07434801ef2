/*
 * Lookup table indexed by ChangeType ordinal that yields case numbers 1, 2 and 3 for NO_OP, ADD
 * and REMOVE, so code can switch on a ChangeType through its ordinal.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ChangeType;

    // Maps each ChangeType ordinal to its switch case label.
    static {
        int[] ordinals = new int[ChangeType.values().length];
        // Each slot is filled inside its own guard, so a constant missing at runtime leaves its
        // slot at 0, which matches no case.
        try {
            ordinals[ChangeType.NO_OP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ChangeType.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ChangeType.REMOVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ChangeType = ordinals;
    }
}
