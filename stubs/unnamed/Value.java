// Stands in for CameraX's tag bundle: tags by name.
package unnamed;

import android.util.ArrayMap;

public final class Value {
    public static final Value DEFAULT = new Value(new ArrayMap());
    public final ArrayMap entries;

    public Value(ArrayMap entries) {
        this.entries = entries;
    }
}
