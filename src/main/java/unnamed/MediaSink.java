/*
 * Operations for a sink that queues input frames toward an output, can be flushed, resumed and
 * released, and accepts listener, callback, timeout and output hooks.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface MediaSink {
  void resume();

  void queueInput(FrameSource decode, Output sink, long stillSharing);

  void flush();

  void setListener(Executor executor, EventListener listener);

  void setCallback(EventChannel callback);

  void setTimeoutHandler(TimeoutHandler timeoutHandler);

  void setOutput(Output output);

  void release() throws SinkException;
}
