// Stands in for the camera pipe's dependency component: lazy result and state, and itself as parent.
package unnamed;

public final class PipeComponent {
    public final Object resultSource = new LazyValue(PipeResult::new);
    public final Object stateSource = new LazyValue(PipeState::new);
    public final Object component = this;
}
