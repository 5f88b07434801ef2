package unnamed;

/** Stands in for a library's writer that can be flushed. */
public interface OutputSink {
    void flush();
}
