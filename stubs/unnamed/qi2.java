package unnamed;

/** Stands in for the media engine's output wrapper that passes tracks on alongside a timestamp adjuster provider. */
public final class qi2 implements ExtractorOutput {
    public final ExtractorOutput output;
    public final hi2 adjusterProvider;

    public qi2(ExtractorOutput output, hi2 adjusterProvider) {
        this.output = output;
        this.adjusterProvider = adjusterProvider;
    }

    @Override
    public SampleOutput track(int id, int type) {
        return output.track(id, type);
    }

    @Override
    public void endTracks() {
        output.endTracks();
    }

    @Override
    public void seekMap(Object seekMap) {
        output.seekMap(seekMap);
    }
}
