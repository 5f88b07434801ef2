// Stands in for kotlin.ranges: until.
package unnamed;

public final class w24 {
    public static s31 e(int from, int until) {
        return new s31(from, until - 1, 1);
    }
}
