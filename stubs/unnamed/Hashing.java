package unnamed;

/** Stands in for Guava's Hashing.smearedHash. */
public abstract class Hashing {
    public static int smearedHash(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return 461845907 * Integer.rotateLeft(hash * -862048943, 15);
    }
}
