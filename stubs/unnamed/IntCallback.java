package unnamed;

/** Stands in for a library's int consumer. */
public interface IntCallback {
    void accept(int value);
}
