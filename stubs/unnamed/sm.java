package unnamed;

/** Stands in for the camera's capture result: focus, exposure and white-balance states. */
public interface sm {
    pm i();

    om e();

    qm g();
}
