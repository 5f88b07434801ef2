package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stands in for the media engine's matrix shader program; GL is not rebuilt, so it keeps what it is built with and draws nothing. */
public final class MatrixShaderProgram implements MediaSink {
    public static final ImmutableList DEFAULT_MATRICES = ImmutableList.EMPTY;
    public final Object program;
    public final ImmutableListBase matrixTransformations;
    public final ImmutableListBase rgbMatrices;
    public final boolean useHdr;

    public MatrixShaderProgram(Object program, ImmutableListBase matrixTransformations, ImmutableListBase rgbMatrices, boolean useHdr) {
        this.program = program;
        this.matrixTransformations = matrixTransformations;
        this.rgbMatrices = rgbMatrices;
        this.useHdr = useHdr;
    }

    /** The program's vertex and fragment shader resource ids. */
    public static Object createProgram(Context context, int vertexShaderResId, int fragmentShaderResId) {
        return new int[]{vertexShaderResId, fragmentShaderResId};
    }

    @Override
    public void resume() {
    }

    @Override
    public void queueInput(FrameSource source, Output sink, long presentationTimeUs) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void setListener(Executor executor, EventListener listener) {
    }

    @Override
    public void setCallback(EventChannel callback) {
    }

    @Override
    public void setTimeoutHandler(TimeoutHandler timeoutHandler) {
    }

    @Override
    public void setOutput(Output output) {
    }

    @Override
    public void release() {
    }
}
