package unnamed;

/** Stands in for a job library's request. */
public class JobRequest {
}
