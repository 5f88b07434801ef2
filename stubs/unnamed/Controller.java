package unnamed;

/** Stands in for a library's controller updated with a forced and a notify flag; it counts its updates. */
public final class Controller {
    public int updates;
    public boolean lastForced;
    public boolean lastNotify;

    public static void update(Controller controller, boolean forced, boolean notify) {
        controller.updates++;
        controller.lastForced = forced;
        controller.lastNotify = notify;
    }
}
