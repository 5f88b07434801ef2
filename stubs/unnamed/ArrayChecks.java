package unnamed;

/** Stands in for Guava's ObjectArrays.checkElementsNotNull. */
public abstract class ArrayChecks {
    /**
     * Returns nothing, unlike Guava, which returns the checked array.
     */
    public static void checkElements(Object[] elements, int count) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
