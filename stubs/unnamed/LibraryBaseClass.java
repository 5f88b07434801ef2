package unnamed;

/** Stands in for an obfuscated library base class that PlaceholderBase extends. */
public class LibraryBaseClass {
}
