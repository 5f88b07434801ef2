package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.opengl.GLES20;

import java.util.AbstractCollection;

/**
 * An effect that applies a {@link Matrix} transformation to each frame.
 */
public interface TextureLayer extends FrameEffect {
    @Override
    default MediaSink createPresenter(
            Context context, boolean useHdr) {
        ImmutableList pxSlc = ImmutableListBase.of(this);
        AbstractCollection emptySlc = ImmutableList.EMPTY;
        ImmutableList defaultMatrices = MatrixShaderProgram.DEFAULT_MATRICES;
        return new MatrixShaderProgram(
                MatrixShaderProgram.createProgram(
                        context,
                        2131755026,
                        emptySlc.isEmpty()
                                ? 2131755009
                                : 2131755015),
                ImmutableListBase.copyOf(pxSlc),
                ImmutableListBase.copyOf(emptySlc),
                useHdr);
    }

    /** Returns the matrix transformation applied to each frame. */
    Matrix getTransformMatrix();

    /** Returns the texture minification filter. */
    default int getMinFilter() {
        return GLES20.GL_LINEAR;
    }


    /**
     * Returns the output size for frames of the given input size, in pixels.
     *
     * @param inWidthPx The input width of frames, in pixels.
     * @param inHeightPx The input height of frames, in pixels.
     */
    default PixelSize createSize(int inWidthPx, int inHeightPx) {

        return new PixelSize(inWidthPx, inHeightPx);
    }
}
