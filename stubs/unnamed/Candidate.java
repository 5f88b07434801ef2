package unnamed;

/** Stands in for the candidate a ConfigFilter checks. */
public class Candidate {
}
