package unnamed;

/** Stands in for the media engine's extractor output under another name; i is the placeholder used until one is set. */
public interface pi0 extends ExtractorOutput {
    pi0 i = new pi0() {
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
}
