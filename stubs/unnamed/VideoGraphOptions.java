package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stands in for the media engine's video frame processor factory. */
public interface VideoGraphOptions {
    FrameProcessor createFrameProcessor(Context context, ColorInfo colorInfo, Executor listenerExecutor, Wrapper listener) throws FrameProcessingException;
}
