package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class AnnotationHolder {
    public final String name;
    public HashMap annotations = null;

    public AnnotationHolder(String str) {
        this.name = str;
    }

    public AnnotationHolder(String str, HashMap hashMap) {
        this.annotations = hashMap;
        this.name = str;
    }

    public AnnotationSnapshot build() {
        Map map;
        if (this.annotations == null) {
            map = Collections.EMPTY_MAP;
        } else {
            map = Collections.unmodifiableMap(new HashMap(this.annotations));
        }
        return new AnnotationSnapshot(this.name, map);
    }

    public boolean matches(String str, String str2) {
        if (str == null) {
            throw new NullPointerException();
        } else if (str2 != null) {
            String trimmed = StringUtils.trim(str).toString();
            Locale locale = Locale.ROOT;
            String lower = trimmed.toLowerCase(locale);
            if ((lower.equals("default") || lower.equals(this.name)) && checkSegments(lower, str2)) {
                return true;
            }
            return false;
        } else {
            throw new NullPointerException();
        }
    }

    public boolean checkSegments(String str, String str2) {
        if (str2 != null) {
            String value = this.annotations != null ? (String) this.annotations.get(str) : null;
            if (value == null || value.equals("2")) {
                MatchIterator matches = new MatchIterator(RegexPattern.findAll(DialogueStyleFinder.BLANK_MATCHER, str2));
                while (matches.hasNext()) {
                    RegexMatch regexMatch2 = (RegexMatch) matches.next();
                    String segment = regexMatch2.matcher.group();
                    MatchIterator tags = new MatchIterator(RegexPattern.findAll(DialogueStyleFinder.POSITION_TAG_PATTERN, segment));
                    while (tags.hasNext()) {
                        RegexGroup group = ((RegexMatch) tags.next()).groups.get(1);
                        String groupValue = group != null ? group.value : null;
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
            this.annotations = new HashMap<>();
        }
        this.annotations.put(annotation.annotationType(), annotation);
    }
}
