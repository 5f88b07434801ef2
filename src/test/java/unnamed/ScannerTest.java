/*
 * Tests BarcodeResultHandler, which filters each frame's barcodes by BarcodeScanController's
 * formats and passes the result, as maps with the frame size, to the controller's result callback.
 * Under QueuePolicy.NO_DUPLICATES, a frame repeating the previous barcodes is not delivered. The
 * fields record every delivery, every width and height pair and every error message across the
 * frames of one test. Each frame must close its request and signal completion exactly once, even
 * when the callback throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class ScannerTest {
    final List<List> delivered = new ArrayList<>();
    final List<Integer> sizes = new ArrayList<>();
    final List<String> errors = new ArrayList<>();
    final BarcodeScanController scanner = new BarcodeScanController();

    {
        // Each delivery appends its result list and then its width and height, so sizes grows by
        // two entries per delivery.
        scanner.resultCallback = (results, image, width, height) -> {
            delivered.add(results);
            sizes.addAll(Arrays.asList(width, height));
        };
        scanner.errorCallback = errors::add;
    }

    /** Runs one frame through the handler and checks that the frame was finished once. */
    void frame(Barcode... codes) {
        FrameRequest request = new FrameRequest();
        CompletionSignal completion = new CompletionSignal();
        // Each frame gets a new request, flag and completion signal, so the closed and count
        // checks below apply to this frame only.
        new BarcodeResultHandler(scanner, request, new InputImage(640, 480), new AtomicBoolean(), completion)
                .invoke(Arrays.asList(codes));
        assertTrue(request.closed);
        assertEquals(1, completion.completions);
    }

    @Test
    public void deliversRequestedFormatsAndDropsRepeatedFrames() {
        scanner.duplicatePolicy = QueuePolicy.NO_DUPLICATES;
        // Only format 256 passes, so in the first frame "ean-1" is filtered out and one map is
        // delivered.
        scanner.formatFilter = Arrays.asList(256);
        scanner.camera = new CameraHandle(new CameraDetailsImpl(90));

        frame(new Barcode("qr-1", 256), new Barcode("ean-1", 32));
        assertEquals(1, delivered.size());
        assertEquals(1, delivered.get(0).size());
        assertEquals("qr-1", ((Map) delivered.get(0).get(0)).get("rawValue"));
        // With this camera, the 640x480 image is reported as 480 by 640.
        assertEquals(Arrays.asList(480, 640), sizes);

        // The same two codes in the other order, then an empty frame, then the first pair again:
        // none is delivered. Repeats are judged regardless of order, and an empty frame does not
        // reset the last set.
        frame(new Barcode("ean-1", 32), new Barcode("qr-1", 256));
        frame();
        frame(new Barcode("qr-1", 256), new Barcode("ean-1", 32));
        assertEquals(1, delivered.size());

        // "qr-1" alone gives the same filtered list as before but a different raw set, so it is
        // delivered. Repeats are therefore compared on the unfiltered barcodes.
        frame(new Barcode("qr-1", 256));
        assertEquals(2, delivered.size());
    }

    @Test
    public void callbackFailureReachesErrorCallback() {
        // A throwing result callback must not escape: its message reaches errorCallback, and the
        // frame helper still sees one close and one completion.
        scanner.resultCallback = (results, image, width, height) -> {
            throw new IllegalStateException("sink closed");
        };
        frame(new Barcode("qr-1", 256));
        assertEquals(Arrays.asList("sink closed"), errors);
    }
}
