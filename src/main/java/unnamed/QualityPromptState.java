package unnamed;

/** When the network turned poor and when the quality prompt was last shown. */
public final class QualityPromptState {
    public Long poorSince;
    public Long lastPromptAt;
    public Long lastInteractionAt;

    public void markInteraction(long now) {
        lastInteractionAt = now;
        poorSince = null;
    }
}
