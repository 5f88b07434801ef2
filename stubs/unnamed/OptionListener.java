package unnamed;

/**
 * Stands in for two library callbacks under one name: Play services' GoogleApiManager connection
 * callback (the client, manager, key, account and scopes, and the failure it was told of), and a
 * menu's option listener, told which option button was picked.
 */
public class OptionListener {
    public Object client;
    public Object manager;
    public Object apiKey;
    public boolean connected;
    public boolean ready;
    public Object accountAccessor;
    public Object scopes;
    public ConnectionOutcome failure;

    public void onOption(int index, OptionItem item) {
    }

    public void onFailure(ConnectionOutcome outcome) {
        this.failure = outcome;
    }
}
