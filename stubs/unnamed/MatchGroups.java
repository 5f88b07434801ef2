/*
 * Lists match groups, unmatched ones as empty strings.
 */
package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** Stands in for kotlin.text.MatchResult.groupValues. */
public final class MatchGroups extends AbstractList<String> {
    public final Matcher matcher;

    public MatchGroups(Matcher matcher) {
        this.matcher = matcher;
    }

    public int size() {
        return matcher.groupCount() + 1;
    }

    public String get(int i) {
        String value = matcher.group(i);
        return value == null ? "" : value;
    }
}
