package unnamed;

/** Stands in for AndroidX core's Consumer. */
public interface Consumer {
    void accept(Object value);
}
