package unnamed;

/** Stands in for the media engine's track format under the renderer's name. */
public final class Format extends TrackFormat {
    public Format(FormatBuilder builder) {
        super(builder);
    }

    @Override
    public FormatBuilder buildUpon() {
        return (FormatBuilder) copyInto(new FormatBuilder());
    }
}
