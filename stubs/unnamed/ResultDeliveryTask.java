// Stands in for the scanner plugin's coroutine that delivers a frame's results off the analysis thread.
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class ResultDeliveryTask implements Transform {
    public final CompletionSignal completion;
    public final FrameRequest frame;
    public final BarcodeScanController scanner;
    public final List results;
    public final AtomicBoolean finished;

    /**
     * The continuation argument is dropped here, whereas a Kotlin suspend lambda keeps it as its
     * completion.
     */
    public ResultDeliveryTask(CompletionSignal completion, FrameRequest frame, BarcodeScanController scanner, List results, AtomicBoolean finished, Object continuation) {
        this.completion = completion;
        this.frame = frame;
        this.scanner = scanner;
        this.results = results;
        this.finished = finished;
    }

    @Override
    public Object invoke(Object job) {
        try {
            scanner.resultCallback.onResults(results, null, null, null);
        } finally {
            BarcodeScanController.finishFrame(finished, completion, frame);
        }
        return Unit.INSTANCE;
    }
}
