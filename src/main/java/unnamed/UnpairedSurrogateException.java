/*
 * An IllegalArgumentException whose message Helpers.joinNumbers builds from the surrogate's index
 * and the length.
 */
package unnamed;

public final class UnpairedSurrogateException
extends IllegalArgumentException {

    public UnpairedSurrogateException(int index, int length) {
        super(Helpers.joinNumbers(index, length, "Unpaired surrogate at index ", " of "));
    }
}
