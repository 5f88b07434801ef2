/*
 * Holds two mutable Item references, first and second, with no checks or behaviour.
 */
package unnamed;

public final class ItemPair {
    public Item first;
    public Item second;

    public ItemPair() {
    }
}
