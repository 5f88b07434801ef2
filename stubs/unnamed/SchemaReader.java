package unnamed;

/** Stands in for protobuf-lite's message Schema, which is not rebuilt here. */
public interface SchemaReader {
}
