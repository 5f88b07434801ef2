// Stands in for a coroutine dispatcher that session jobs run on.
package unnamed;

public class TaskDispatcher {
}
