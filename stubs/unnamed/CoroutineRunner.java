// Stands in for kotlinx.coroutines' withContext: runs the block and returns its result.
package unnamed;

public final class CoroutineRunner {
    public static Object withContext(CameraContext context, Transform block, ContinuationBase continuation) {
        return block.invoke(context);
    }
}
