// Stands in for protobuf-lite's message Schema, which is not rebuilt here.
package unnamed;

public interface SchemaReader {
}
