// Stands in for CameraX's mutable tag bundle factory.
package unnamed;

import android.util.ArrayMap;

public final class ValueBuilder {
    public final ListBuilder target = new ListBuilder(0);

    public static Value create() {
        return new Value(new ArrayMap());
    }
}
