// Stands in for the camera library's await-close step (the device stand-in is closed at once).
package unnamed;

import kotlin.Unit;

public final class CameraStep implements Transform {
    public final int arity;
    public final int kind;

    public CameraStep(int arity, Object continuation, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        return Unit.INSTANCE;
    }
}
