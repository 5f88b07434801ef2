package unnamed;

import java.util.Set;

/**
 * Told which option button was picked. The same name also serves Play services' API connection
 * (GoogleApiManager's client holder) that the sign-in callback hands its account accessor to.
 */
public abstract class OptionListener {
    public Object client;
    public Object accountAccessor;
    public Set scopes;
    public boolean ready;
    public ConnectionOutcome failure;

    public abstract void onOption(int index, OptionItem item);

    public void onFailure(ConnectionOutcome outcome) {
        this.failure = outcome;
    }
}
