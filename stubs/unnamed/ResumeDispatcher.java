// Stands in for kotlinx.coroutines' CoroutineDispatcher as resumeUndispatched takes it.
package unnamed;

public interface ResumeDispatcher {
}
