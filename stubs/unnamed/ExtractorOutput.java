package unnamed;

/**
 * Stands in for the media engine's extractor output: hands out a track output per id and takes the
 * seek map. s is seekMap under the engine's other name.
 */
public interface ExtractorOutput {
    SampleOutput track(int id, int type);

    void endTracks();

    void seekMap(Object seekMap);

    default void s(Object seekMap) {
        seekMap(seekMap);
    }
}
