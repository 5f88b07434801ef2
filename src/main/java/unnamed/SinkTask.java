/*
 * Task that, when run, flushes its sink for kind 0 and resumes it for any other kind.
 */
package unnamed;

public final class SinkTask implements ProcessingTask {
  public final int kind;
  public final MediaSink sink;

  public SinkTask(MediaSink sink, int kind) {
    super();
    this.kind = kind;
    this.sink = sink;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        sink.flush();
        break;
      default:
        sink.resume();
        break;
    }
  }
}
