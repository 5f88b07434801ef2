package unnamed;

/** An option button's value and whether it can be picked. */
public final class OptionItem {
    public final String value;
    public final boolean enabled;

    public OptionItem(String value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
