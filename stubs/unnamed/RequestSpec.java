package unnamed;

/** Stands in for WorkManager's WorkSpec as a request carries it. */
public class RequestSpec {
}
