// Stands in for the scanner's per-frame completion (the analysis task's completion source).
package unnamed;

public final class CompletionSignal {
    public int completions;

    public void complete() {
        completions++;
    }
}
