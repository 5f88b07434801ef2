package unnamed;

/** Stands in for the Flutter platform channel: the handler its platform messages go to. */
public final class ComponentHost {
    public Object listener;
}
