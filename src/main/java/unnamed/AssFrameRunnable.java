/*
 * Renders one frame from an AssRender at timeUs and hands it to the current callback, then clears
 * the callback, so each callback set before a run hears back at most once. running is true only
 * while run executes.
 */
package unnamed;

import io.github.peerless2012.ass.AssFrame;
import io.github.peerless2012.ass.AssRender;

public final class AssFrameRunnable implements Runnable {
    public final AssRender render;
    public FrameCallback callback;
    public boolean running;
    public AlphaMode alphaMode;
    public long timeUs;

    public AssFrameRunnable(AssRender assRender) {
        assRender.getClass();
        this.render = assRender;
        this.alphaMode = AlphaMode.BITMAP_ALPHA;
    }

    @Override
    public final void run() {
        this.running = true;
        AssFrame assFrame;
        try {
            // timeUs is divided by 1000 before rendering. For example, 1,500,000 becomes 1500.
            assFrame = this.render.renderFrame(this.timeUs / 1000, this.alphaMode);
        } catch (Exception unused) {
            FrameCallback frameCallback = this.callback;
            if (frameCallback != null) {
                frameCallback.onFrame(null);
            }
            this.running = false;
            this.callback = null;
            return;
        } catch (Throwable th) {
            FrameCallback frameCallback = this.callback;
            if (frameCallback != null) {
                frameCallback.onFrame(null);
            }
            this.running = false;
            this.callback = null;
            throw th;
        }
        // This runs only after a successful render, so the frame may still be null if renderFrame
        // returned null.
        FrameCallback frameCallback = this.callback;
        if (frameCallback != null) {
            frameCallback.onFrame(assFrame);
        }
        this.running = false;
        this.callback = null;
    }
}
