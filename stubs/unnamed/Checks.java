package unnamed;

/** Stands in for Guava's Preconditions (position index and range checks, checkState). */
public abstract class Checks {
    /** A position index: 0 to size, both included. */
    public static void checkIndex(int index, int size) {
        // Guava's checkPositionIndex words its message differently, saying the index is negative
        // or greater than size.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be between 0 and size (" + size + ")");
        }
    }

    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") is not within size " + size);
        }
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
    public static Object requireNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Kotlin throws UninitializedPropertyAccessException for an unset lateinit property, not
     * IllegalStateException.
     */
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("Property " + propertyName + " has not been initialized");
    }

    public static void checkArgument(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }

    /** A when-branch that cannot be reached. */
    public static void unreachableBranch() {
        throw new IllegalStateException("unreachable");
    }

    /** Throws IllegalArgumentException with the message when the value is null. */
    public static void checkNotNull(String message, Object value) {
        if (value == null) throw new IllegalArgumentException(message);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
