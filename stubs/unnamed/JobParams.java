package unnamed;

/** Stands in for a job library's parameters. */
public class JobParams {
}
