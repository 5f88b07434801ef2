/*
 * On API 35 and above, reads the low-light boost state from each completed capture's metadata and
 * reports it to the controller. It acts only while the controller has a camera and is enabled. A
 * state of 1 is passed on as 1 and any other non-null state as 0, together with the controller's
 * current boostState.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.os.Build;

public final class LowLightCaptureListener implements CaptureCallback {

    public final LowLightBoostController controller;

    public LowLightCaptureListener(LowLightBoostController controller) {
        this.controller = controller;
    }


    @Override
    public final void onCaptureCompleted(
            StateHolder session,
            long frameNumber,
            CaptureResultWrapper captureResult
    ) {
        // CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE exists only from API 35.
        if (Build.VERSION.SDK_INT >= 35) {
            LowLightBoostController cc = this.controller;
            if (cc.camera != null) {
                if (cc.enabled) {
                    Object value = ((MetadataMap) captureResult.metadata).values.get(
                            CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE);
                    Integer state = (Integer) value;
                    if (state != null) {
                        cc.onBoostStateChanged(cc.boostState, state != 1 ? 0 : 1);
                    }
                }
            }
        }
    }
}
