package unnamed;

/**
 * Stands in for a holder of one value: here the platform views controller's channel, and an
 * entry of DescriptionBuilder's linked list.
 */
public final class LinkedValue {
    public Object value;
    public LinkedValue next;

    public LinkedValue() {
    }

    public LinkedValue(int unused, boolean unusedFlag) {
    }
}
