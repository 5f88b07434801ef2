/*
 * Draws libass subtitle frames as colored bitmaps, scaled from the render's frame size to the
 * view's own size. On attach it wraps the holder's render in an AsyncAssRenderer and puts a
 * FrameCallback on the holder. On detach it removes that callback, shuts the renderer's executor
 * down and drops the current frame. renderFrame queues the renderer's task for a given time, or,
 * when that task is already running, hands the renderer's last frame straight to frameListener.
 * onSizeChanged keeps frameSize and the render's frame size matched to the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import io.github.peerless2012.ass.AssFrame;
import io.github.peerless2012.ass.AssRender;
import io.github.peerless2012.ass.AssTex;

public final class AssSubtitleView extends View implements FrameRenderTarget {

    public AsyncAssRenderer renderer;

    public final Paint paint = new Paint();
    public final FrameCallback frameListener = new FrameCallback(this, 0);
    public AssFrame frame;
    public final ViewTask redrawTask = new ViewTask(1, this);
    public final AssRenderHolder renderHolder;
    public PixelSize frameSize = PixelSize.UNSET;

    public AssSubtitleView(Context context, AssRenderHolder renderHolder) {
        super(context, null, 0);
        // SRC_OVER blends each subtitle bitmap over whatever the canvas already holds.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // Clears the flag that would let the framework skip onDraw, so the bitmaps get drawn.
        this.setWillNotDraw(false);
        this.renderHolder = renderHolder;
    }

    @Override
    public final void renderFrame(long timeUs) {
        AsyncAssRenderer renderer = this.renderer;
        if (renderer != null) {
            AssFrameRunnable task = renderer.renderTask;
            // A busy task answers at once with the renderer's last frame
            if (task.running) {
                this.frameListener.onFrame(renderer.lastFrame);
                return;
            }
            // The renderer keeps one task object, so its fields are set on every call before it is
            // queued on the executor.
            task.timeUs = timeUs;
            task.callback = this.frameListener;
            task.alphaMode = AlphaMode.BITMAP_ALPHA;
            renderer.executor.execute(task);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        AssRender render = this.renderHolder.render;
        if (render != null) {
            // Without a render in the holder no renderer is created, and renderFrame then does
            // nothing.
            this.renderer = new AsyncAssRenderer(render);
        }
        // The holder gets a fresh callback on each attach, and onDetachedFromWindow clears it
        // again.
        this.renderHolder.frameCallback = new FrameCallback(this, 1);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.renderHolder.frameCallback = null;
        if (this.renderer != null) {
            // A shut-down executor accepts no new tasks, so the next attach builds a new renderer.
            this.renderer.executor.shutdown();
        }
        this.renderer = null;
        // Drops redrawTask from the view's message queue if it is still pending.
        this.removeCallbacks(this.redrawTask);
        this.frame = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        AssFrame frame = this.frame;
        if (frame == null) {
            return;
        }

        AssTex[] images = frame.getImages();
        if (images == null) {
            return;
        }

        // Each factor maps frame coordinates to view pixels, and a non-positive frame dimension
        // leaves it at 1. Example: a view 1920 wide over a frame 960 wide gives wFactor 2.
        final float wFactor;
        if (this.frameSize.width > 0) {
            wFactor = (float) this.getWidth() / this.frameSize.width;
        } else {
            wFactor = 1.0F;
        }
        final float hFactor;
        if (this.frameSize.height > 0) {
            hFactor = (float) this.getHeight() / this.frameSize.height;
        } else {
            hFactor = 1.0F;
        }

        for (AssTex part : images) {
            Bitmap bitmap = part.getBitmap();
            if (bitmap == null) {
                continue;
            }

            // getColor packs red, green and blue in its top three bytes, and each shift pulls one
            // out.
            int red = (part.getColor() >> 24) & 0xff;
            int green = (part.getColor() >> 16) & 0xff;
            int blue = (part.getColor() >> 8) & 0xff;

            // RGBA with inverted alpha becomes ARGB
            int androidColor = 255 - part.getColor() & 0xff;
            // Example: color 0xFF000040 gives alpha 255 - 0x40 = 0xBF, so the paint color becomes
            // 0xBFFF0000.
            androidColor = (androidColor << 8) | red;
            androidColor = (androidColor << 8) | green;
            androidColor = (androidColor << 8) | blue;
            this.paint.setColor(androidColor);
            // When scaling is needed the bitmap is stretched into a destination rectangle;
            // otherwise it is drawn at its own size at (x, y).
            if (wFactor != 1.0F || hFactor != 1.0F) {
                float left = part.getX() * wFactor;
                float top = part.getY() * hFactor;
                float right = (part.getX() + bitmap.getWidth()) * wFactor;
                float bottom = (part.getY() + bitmap.getHeight()) * hFactor;
                RectF rectF = new RectF(left, top, right, bottom);
                canvas.drawBitmap(bitmap, null, rectF, this.paint);
            } else {
                canvas.drawBitmap(bitmap, part.getX(), part.getY(), this.paint);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes are ignored, so frameSize keeps its last valid value.
        if (w > 0 && h > 0) {
            // The holder maps the view size to a frame size, and the render gets that same size so
            // its output matches the scale factors in onDraw.
            this.frameSize = this.renderHolder.computeFrameSize(w, h);
            if (this.renderHolder.render != null) {
                this.renderHolder.render.setFrameSize(this.frameSize.width, this.frameSize.height);
            }
        }
    }
}
