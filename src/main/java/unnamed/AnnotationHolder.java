/*
 * Holds a name plus an optional, lazily created map. The map can be frozen into an
 * AnnotationSnapshot or used to test whether a style name and a text match. matches first
 * normalises the style name and requires it to be "default" or this holder's name, then defers to
 * checkSegments, which consults the map and scans the text's tags.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class AnnotationHolder {
    public final String name;
    public HashMap annotations = null;

    public AnnotationHolder(String name) {
        this.name = name;
    }

    public AnnotationHolder(String name, HashMap annotations) {
        this.annotations = annotations;
        this.name = name;
    }

    public AnnotationSnapshot build() {
        Map map;
        // With no map yet, the snapshot gets the shared empty map instead of a new one.
        if (this.annotations == null) {
            map = Collections.EMPTY_MAP;
        } else {
            // Copying before wrapping keeps later addAnnotation calls from changing snapshots
            // already built.
            map = Collections.unmodifiableMap(new HashMap(this.annotations));
        }
        return new AnnotationSnapshot(this.name, map);
    }

    public boolean matches(String styleName, String text) {
        if (styleName == null) {
            throw new NullPointerException();
        } else if (text != null) {
            // Trimming and lower-casing with Locale.ROOT ignores surrounding whitespace and case
            // without locale-specific case rules. Since only the style name is lowered, this.name
            // must itself be lower case to match.
            String trimmed = StringUtils.trim(styleName).toString();
            Locale locale = Locale.ROOT;
            String lower = trimmed.toLowerCase(locale);
            // Both tests must pass. For example, " Default " becomes "default" and passes the name
            // test for any holder.
            if ((lower.equals("default") || lower.equals(this.name)) && checkSegments(lower, text)) {
                return true;
            }
            return false;
        } else {
            throw new NullPointerException();
        }
    }

    public boolean checkSegments(String styleName, String text) {
        if (text != null) {
            String value = this.annotations != null ? (String) this.annotations.get(styleName) : null;
            // The text is scanned only when the map has no entry for the style, or its entry is
            // "2". Any other stored value fails at once.
            if (value == null || value.equals("2")) {
                MatchIterator matches = new MatchIterator(RegexPattern.findAll(DialogueStyleFinder.BLANK_MATCHER, text));
                while (matches.hasNext()) {
                    RegexMatch match = (RegexMatch) matches.next();
                    String segment = match.matcher.group();
                    MatchIterator tags = new MatchIterator(RegexPattern.findAll(DialogueStyleFinder.POSITION_TAG_PATTERN, segment));
                    while (tags.hasNext()) {
                        RegexGroup group = ((RegexMatch) tags.next()).groups.get(1);
                        String groupValue = group != null ? group.value : null;
                        // Each tag inside each segment must carry "2" in group 1, and a missing
                        // group or any other value fails the whole text. Text with no segments or
                        // no tags passes.
                        if (groupValue == null || !groupValue.equals("2")) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        } else {
            throw new NullPointerException();
        }
    }

    public void addAnnotation(Annotation annotation) {
        if (this.annotations == null) {
            // The map is created on first use, so holders without annotations carry none.
            this.annotations = new HashMap<>();
        }
        this.annotations.put(annotation.annotationType(), annotation);
    }
}
