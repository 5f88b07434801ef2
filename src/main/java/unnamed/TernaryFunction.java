/*
 * Function of three object arguments that returns an object.
 */
package unnamed;

public interface TernaryFunction extends Function3Base {
    Object invoke(Object first, Object second, Object third);
}
