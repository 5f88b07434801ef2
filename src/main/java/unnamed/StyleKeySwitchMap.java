/*
 * Maps each StyleOption ordinal to a fixed case number from 1 to 7 for switch statements over that
 * enum, built once in the static initializer.
 */
package unnamed;

public abstract class StyleKeySwitchMap {
    public static final int[] $SwitchMap$unnamed$StyleOption;

    static {
        // The array is sized from values(), so any constant not listed keeps 0. Each store catches
        // NoSuchFieldError, so a missing constant leaves its slot at 0 instead of failing class
        // initialization.
        int[] ordinals = new int[StyleOption.values().length];
        try {
            ordinals[StyleOption.SOURCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StyleOption.SHOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StyleOption.SIZE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StyleOption.COLOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StyleOption.EDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StyleOption.POSITION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StyleOption.OFFSET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StyleOption = ordinals;
    }
}
