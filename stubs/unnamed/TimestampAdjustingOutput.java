package unnamed;

/** Stands in for the media engine's output wrapper that passes tracks on alongside a timestamp adjuster provider. */
public final class TimestampAdjustingOutput implements ExtractorOutput {
    public final ExtractorOutput output;
    public final TimestampAdjusterProvider adjusterProvider;

    public TimestampAdjustingOutput(ExtractorOutput output, TimestampAdjusterProvider adjusterProvider) {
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
