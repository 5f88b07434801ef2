// Stands in for protobuf-lite's IntList (a repeated int field).
package unnamed;

public interface IntList {
}
