/*
 * Pair of callbacks for entering and leaving a state, each given the StateContext.
 */
package unnamed;

public abstract class StateListener {
    public abstract void onEnter(StateContext stateContext);

    public abstract void onExit(StateContext stateContext);
}
