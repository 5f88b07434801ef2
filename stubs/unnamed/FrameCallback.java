// Stands in for the ASS renderer library's frame callback: kind 0 takes a rendered frame into the view, kind 1 asks the view to render.
package unnamed;

import io.github.peerless2012.ass.AssFrame;

public final class FrameCallback {
    public final AssSubtitleView view;
    public final int kind;

    public FrameCallback(AssSubtitleView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void onFrame(AssFrame frame) {
        if (view.renderer != null && frame != null) view.renderer.lastFrame = frame;
        view.frame = frame;
        view.post(view.redrawTask);
    }

    public void renderAt(long timeUs) {
        view.renderFrame(timeUs);
    }
}
