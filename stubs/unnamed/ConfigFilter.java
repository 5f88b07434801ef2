package unnamed;

/** Stands in for a library filter over candidates. */
public interface ConfigFilter {
    boolean accepts(Candidate candidate);
}
