package unnamed;

import java.util.Locale;
import java.util.Set;

/**
 * Rewrites one match of a merged script's event text. Kind 0: a style named in group 1 that the
 * merged styles do not hold is dropped from the match.
 */
public final class MatchTransform implements Transform {
    public final Set styleNames;
    public final int kind;

    public MatchTransform(Set styleNames, int kind) {
        this.styleNames = styleNames;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        RegexMatch match = (RegexMatch) obj;
        String value = match.matcher.group();
        String name = ((String) match.groupValues().get(1)).trim().toLowerCase(Locale.ROOT);
        if (name.isEmpty() || styleNames.contains(name)) {
            return value;
        }
        int start = match.matcher.start(1) - match.matcher.start();
        return value.substring(0, start) + value.substring(match.matcher.end(1) - match.matcher.start());
    }
}
