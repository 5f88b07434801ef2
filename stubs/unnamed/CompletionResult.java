package unnamed;

/** Stands in for the result a completed request hands to its callback. */
public class CompletionResult {
}
