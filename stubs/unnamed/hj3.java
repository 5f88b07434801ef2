package unnamed;

/** Stands in for protobuf-lite's IntList (a repeated int field). */
public interface hj3 {
}
