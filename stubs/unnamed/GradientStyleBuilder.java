// Stands in for protobuf-lite's message builder: holds the default instance it starts from.
package unnamed;

public final class GradientStyleBuilder {
    public final GradientStyleMessage defaultInstance;

    public GradientStyleBuilder(GradientStyleMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
