package unnamed;

/** Stands in for the encoders library's protobuf int encoding; the files use only the default. */
public enum Visibility {
    DEFAULT
}
