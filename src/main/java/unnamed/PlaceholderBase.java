/*
 * Final subclass of LibraryBaseClass that declares no members of its own.
 */
package unnamed;

public final class PlaceholderBase extends LibraryBaseClass {
}
