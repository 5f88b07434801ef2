package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.regex.Matcher;

/** Stands in for kotlin.text.MatchResult over a java.util.regex.Matcher. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;
    public final List<RegexGroup> groups;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groups = new AbstractList<RegexGroup>() {
            public int size() {
                return matcher.groupCount() + 1;
            }

            public RegexGroup get(int i) {
                String value = matcher.group(i);
                return value == null ? null : new RegexGroup(value);
            }
        };
    }

    /** Group texts by number; a group that did not take part gives "", a missing one throws. */
    public MatchGroups groupValues() {
        return new MatchGroups(matcher);
    }

    /** The next match after this one; an empty match moves on by one character. */
    public RegexMatch next() {
        int from = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (from > input.length()) {
            return null;
        }
        Matcher m = matcher.pattern().matcher(input);
        return m.find(from) ? new RegexMatch(m, input) : null;
    }
}
