// Stands in for protobuf-lite's builder or parser made from a default instance; kind is the generated code's number.
package unnamed;

public final class DefaultInstanceBuilder {
    public final int kind;
    public final LiteMessage defaultInstance;

    public DefaultInstanceBuilder(int kind, LiteMessage defaultInstance) {
        this.kind = kind;
        this.defaultInstance = defaultInstance;
    }
}
