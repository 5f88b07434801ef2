// Stands in for CameraX's low-light boost control: its camera, switch and last boost state.
package unnamed;

public final class LowLightBoostController {
    public Object camera;
    public boolean enabled;
    public int boostState;

    public void onBoostStateChanged(int previous, int next) {
        boostState = next;
    }
}
