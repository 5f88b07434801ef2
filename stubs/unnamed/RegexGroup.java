package unnamed;

/** Stands in for kotlin.text.MatchGroup. */
public final class RegexGroup {
    public final String value;

    public RegexGroup(String value) {
        this.value = value;
    }
}
