package unnamed;

/** Stands in for Play services' GoogleApiManager connection callback: the client, manager, key, account and scopes. */
public final class OptionListener {
    public Object client;
    public Object manager;
    public Object apiKey;
    public boolean connected;
    public Object accountAccessor;
    public Object scopes;
}
