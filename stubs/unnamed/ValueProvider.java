// Stands in for a provider of one value (kotlin.Lazy / a javax Provider).
package unnamed;

public interface ValueProvider {
    Object get();
}
