/*
 * Processes the barcodes detected in one camera frame. In NO_DUPLICATES mode it may first skip a
 * frame whose raw values repeat the last ones seen. It then keeps the barcodes that pass the
 * controller's format filter and maps each one to a result. Non-empty results go to the result
 * callback, either directly or through a launched ResultDeliveryTask. The non-async paths end the
 * frame by calling BarcodeScanController.finishFrame with the shared finished flag, completion
 * signal and frame request; the async task receives those same objects. Exceptions are passed to
 * the error callback as a message string.
 */
package unnamed;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class BarcodeResultHandler implements Transform {
    public final BarcodeScanController scanner;
    public final FrameRequest frameRequest;
    public final InputImage inputImage;
    /**
     * Shared with finishFrame and the delivery task, which use it together with completion to
     * close out the frame.
     */
    public final AtomicBoolean finished;
    public final CompletionSignal completion;

    public BarcodeResultHandler(BarcodeScanController scanner, FrameRequest frameRequest, InputImage inputImage, AtomicBoolean finished, CompletionSignal completion) {
        this.scanner = scanner;
        this.frameRequest = frameRequest;
        this.inputImage = inputImage;
        this.finished = finished;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean changed;
        BarcodeScanController scanner = this.scanner;
        FrameRequest frameRequest = this.frameRequest;
        InputImage inputImage = this.inputImage;
        AtomicBoolean finished = this.finished;
        CompletionSignal completion = this.completion;
        List list = (List) obj;
        try {
            // Duplicate detection compares only the non-null raw values, normalized by ListJoiner,
            // against the list stored from an earlier frame.
            if (scanner.duplicatePolicy == QueuePolicy.NO_DUPLICATES) {
                list.getClass();
                ArrayList rawValues = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String rawValue = ((Barcode) it.next()).getRawValue();
                    if (rawValue != null) {
                        rawValues.add(rawValue);
                    }
                }
                List currentValues = ListJoiner.normalize(rawValues);
                boolean sameAsPrevious = currentValues.equals(scanner.lastRawValues);
                if (!sameAsPrevious) {
                    if (!currentValues.isEmpty()) {
                        // An empty list is never stored, so a frame with no readable values does
                        // not reset the comparison. For example, values [A], then [], then [A]:
                        // the empty frame counts as changed and continues on, but lastRawValues
                        // stays [A], so the third frame is skipped.
                        scanner.lastRawValues = currentValues;
                    }
                    changed = true;
                } else {
                    changed = false;
                }
                if (!changed) {
                    BarcodeScanController.finishFrame(finished, completion, frameRequest);
                    return Unit.INSTANCE;
                }
            }
            ArrayList results = new ArrayList();
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                Barcode barcode = (Barcode) it2.next();
                // With no filter every barcode becomes a result; otherwise matchesFilter decides
                // for each barcode against this frame request.
                List filter = scanner.formatFilter;
                if (filter == null) {
                    barcode.getClass();
                    results.add(BarcodeMapper.toResult(barcode));
                } else {
                    barcode.getClass();
                    if (BarcodeScanController.matchesFilter(filter, barcode, frameRequest)) {
                        results.add(BarcodeMapper.toResult(barcode));
                    }
                }
            }
            // Nothing left after filtering means nothing is delivered, but the frame is still
            // finished.
            if (results.isEmpty()) {
                BarcodeScanController.finishFrame(finished, completion, frameRequest);
                return Unit.INSTANCE;
            }
            CameraHandle camera = scanner.camera;
            CameraDetails details = camera != null ? camera.getDetails() : null;
            int rotation = details != null ? ((CameraDetailsImpl) details).getRotationDegrees() : 0;
            // A rotation of 90 or 270 swaps width and height, so the callback gets the dimensions
            // of the upright frame. For example, a 640x480 image at 90 degrees is reported as 480
            // wide and 640 high. Without a camera or camera details the rotation is taken as 0.
            boolean upright = rotation % 180 == 0;
            if (scanner.deliverAsync) {
                // The launched task finishes the frame itself.
                CoroutineBuilders.launch(ScopeFactory.create(CoroutineContexts.DEFAULT), null, null, new ResultDeliveryTask(completion, frameRequest, scanner, results, finished, null), 3);
                return Unit.INSTANCE;
            } else {
                try {
                    ResultCallback callback = scanner.resultCallback;
                    int width = upright ? inputImage.getWidth() : inputImage.getHeight();
                    int height = upright ? inputImage.getHeight() : inputImage.getWidth();
                    callback.onResults(results, null, width, height);
                } catch (Throwable th) {
                    // The frame is finished before rethrowing so it is not left open. An Exception
                    // rethrown here is caught by the outer handler, which reports it to the error
                    // callback.
                    BarcodeScanController.finishFrame(finished, completion, frameRequest);
                    throw th;
                }
            }
            BarcodeScanController.finishFrame(finished, completion, frameRequest);
            return Unit.INSTANCE;
        } catch (Exception e) {
            BarcodeScanController.finishFrame(finished, completion, frameRequest);
            ErrorCallback errorCallback = scanner.errorCallback;
            String localizedMessage = e.getLocalizedMessage();
            // Falls back to toString() when the exception has no localized message.
            errorCallback.onError(localizedMessage == null ? e.toString() : localizedMessage);
            return Unit.INSTANCE;
        }
    }
}
