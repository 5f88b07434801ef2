// Stands in for the ASS renderer library's holder: the renderer, the view's frame callback, and the frame size.
package unnamed;

import io.github.peerless2012.ass.AssRender;

public final class AssRenderHolder {
    public AssRender render;
    public FrameCallback frameCallback;
    public int videoWidth;
    public int videoHeight;

    public AssRenderHolder(AssRender render) {
        this.render = render;
    }

    /** Asks the attached view to render the moment timeUs. */
    public void renderAt(long timeUs) {
        if (frameCallback != null) frameCallback.renderAt(timeUs);
    }

    /** The view size, or the video's aspect fitted into it when the video size is known. */
    public PixelSize computeFrameSize(int w, int h) {
        if (videoWidth <= 0 || videoHeight <= 0) return new PixelSize(w, h);
        float scale = Math.min(w / (float) videoWidth, h / (float) videoHeight);
        return new PixelSize(Math.round(videoWidth * scale), Math.round(videoHeight * scale));
    }
}
