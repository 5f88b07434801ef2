package unnamed;

/** A labelled option: a number for sizes and spacings, a hex string for colours. */
public final class OptionPair {
    public final String label;
    public final Object value;

    public OptionPair(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
