package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stands in for kotlin.text.Regex, over java.util.regex. */
public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    /** The first match at or after the start, or null. */
    public RegexMatch find(CharSequence input) {
        Matcher m = pattern.matcher(input);
        return m.find(0) ? new RegexMatch(m, input) : null;
    }

    /** A match of the whole input, or null. */
    public RegexMatch match(CharSequence input) {
        Matcher m = pattern.matcher(input);
        return m.matches() ? new RegexMatch(m, input) : null;
    }

    /** Every match in turn, as RegexMatch.next walks them. */
    public static RegexMatch findAll(RegexPattern regex, CharSequence input) {
        return regex.find(input);
    }

    /** Each match is replaced by what the transform gives for it. */
    public String replace(CharSequence input, Transform transform) {
        RegexMatch match = find(input);
        if (match == null) {
            return input.toString();
        }
        int last = 0;
        StringBuilder sb = new StringBuilder(input.length());
        do {
            sb.append(input, last, match.matcher.start());
            sb.append((CharSequence) transform.invoke(match));
            last = match.matcher.end();
            match = match.next();
        } while (last < input.length() && match != null);
        if (last < input.length()) {
            sb.append(input, last, input.length());
        }
        return sb.toString();
    }
}
