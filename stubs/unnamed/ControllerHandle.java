package unnamed;

/** Stands in for the handle that holds a Controller. */
public final class ControllerHandle {
    public Object controller;
}
