// Stands in for the scanner plugin's controller: its settings, callbacks and per-frame helpers.
package unnamed;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BarcodeScanController {
    public QueuePolicy duplicatePolicy = QueuePolicy.NORMAL;
    public List lastRawValues;
    /** Requested barcode formats; null takes all. */
    public List formatFilter;
    public CameraHandle camera;
    public boolean deliverAsync;
    public ResultCallback resultCallback;
    public ErrorCallback errorCallback;

    /** Hands the frame back and completes it, once. */
    public static void finishFrame(AtomicBoolean finished, CompletionSignal completion, FrameRequest frame) {
        if (finished.compareAndSet(false, true)) {
            frame.close();
            completion.complete();
        }
    }

    public static boolean matchesFilter(List filter, Barcode barcode, FrameRequest frame) {
        return filter.contains(barcode.getFormat());
    }
}
