package unnamed;

import android.graphics.Typeface;
import android.util.SparseArray;

/** The player's typefaces: the system family at a weight, or a named family. */
public final class FontProvider {
    private final SparseArray<Typeface> byWeight = new SparseArray<>();

    public Typeface getTypeface(int weight) {
        Typeface t = byWeight.get(weight);
        if (t == null) {
            t = Typeface.create(Typeface.DEFAULT, weight, false);
            byWeight.put(weight, t);
        }
        return t;
    }

    public Typeface getFamilyTypeface(String family) {
        return Typeface.create(family, Typeface.NORMAL);
    }
}
