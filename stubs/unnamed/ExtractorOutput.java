package unnamed;

/**
 * Stands in for the media engine's extractor output: hands out a track output per id and takes the
 * seek map. s is seekMap under the engine's other name; PLACEHOLDER is the output used until one is set.
 */
public interface ExtractorOutput {
    ExtractorOutput PLACEHOLDER = new ExtractorOutput() {
        @Override
        public SampleOutput track(int id, int type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void endTracks() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void seekMap(Object seekMap) {
            throw new UnsupportedOperationException();
        }
    };

    SampleOutput track(int id, int type);

    void endTracks();

    void seekMap(Object seekMap);
}
