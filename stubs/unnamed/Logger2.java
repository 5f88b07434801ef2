package unnamed;

/** Stands in for the web view plugin's proxy-API registrar: owner is its instance manager. */
public final class Logger2 {
    public Object owner = new Service2();
    public Object holder;
}
