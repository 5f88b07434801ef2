// Stands in for kotlin.Unit (kotlin-stdlib): the one value of a function that returns nothing.
package kotlin;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
