/*
 * A Function1 singleton that tests whether a sidecar display feature's rect has any extent. It is
 * true unless both width and height are zero, so a 0x10 rect still counts as non-empty.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class NonEmptyFeaturePredicate extends Lambda implements Function1 {
    public static final NonEmptyFeaturePredicate INSTANCE = new NonEmptyFeaturePredicate(1);

    public NonEmptyFeaturePredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        return hasArea((SidecarDisplayFeature) o);
    }

    public final Boolean hasArea(SidecarDisplayFeature feature) {
        return feature.getRect().width() != 0 || feature.getRect().height() != 0;
    }
}
