// Stands in for the ASS renderer library's background renderer: one task on one thread.
package unnamed;

import io.github.peerless2012.ass.AssFrame;
import io.github.peerless2012.ass.AssRender;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncAssRenderer {
    public final AssFrameRunnable renderTask;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public AssFrame lastFrame;

    public AsyncAssRenderer(AssRender render) {
        this.renderTask = new AssFrameRunnable(render);
    }
}
