/*
 * Task whose run behaviour is chosen by kind: kind 0 flushes the held sink, and any other kind
 * only checks that the sink is not null.
 */
package unnamed;

import java.util.Objects;

public final class FlushingRunnable implements RunnableTask {
    public final int kind;
    public final OutputSink writer;

    public FlushingRunnable(OutputSink writer, int kind) {
        this.kind = kind;
        this.writer = writer;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        OutputSink writer = this.writer;
        switch (kind) {
            case 0:
                writer.flush();
                return;
            default:
                Objects.requireNonNull(writer);
                return;
        }
    }
}
