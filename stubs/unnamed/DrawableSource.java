// Stands in for the value a LazyProvider is given.
package unnamed;

public interface DrawableSource {
}
