// Stands in for the encoders library's protobuf int encoding; the files use only the default.
package unnamed;

public enum EncodingPolicy {
    DEFAULT
}
