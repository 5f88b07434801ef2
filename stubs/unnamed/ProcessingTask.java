package unnamed;

/** Stands in for the media engine's GL pipeline task. */
public interface ProcessingTask {
    void run();
}
