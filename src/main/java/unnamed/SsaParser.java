package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class SsaParser {
    public static SsaScript parse(String text) {
        ArrayList scriptInfoLines = new ArrayList();
        ArrayList v4Styles = new ArrayList();
        ArrayList dialogueLines = new ArrayList();
        ArrayList styleFormat = null;
        ArrayList eventFormat = null;
        boolean hasEventsSection = false;
        String section = "";
        String input = StringUtils.removePrefix(text, "\ufeff");
        Pattern newLineRegex = Pattern.compile("\r?\n");
        newLineRegex.getClass();
        StringUtils.checkLimit(0);

        Matcher matcher = newLineRegex.matcher(input);
        List<String> lines;
        // With no line break the whole input is one line; otherwise the text after the last break
        // is added too, so "a\r\nb\n" gives "a", "b" and an empty string.
        if (!matcher.find()) {
            lines = ArrayUtils.listOf(input.toString());
        } else {
            ArrayList<String> parts = new ArrayList<>(10);
            int lastEnd = 0;
            do {
                parts.add(input.subSequence(lastEnd, matcher.start()).toString());
                lastEnd = matcher.end();
            } while (matcher.find());
            parts.add(input.subSequence(lastEnd, input.length()).toString());
            lines = parts;
        }

        for (String rawLine : lines) {
            rawLine.getClass();
            int index = rawLine.length() - 1;

            // Strip trailing whitespace; a line of only whitespace becomes empty
            CharSequence trimmed;
            // For "ab" followed by two spaces the scan stops at index 1, and index++ cuts at 2,
            // keeping "ab".
            if (index >= 0) {
                scan: {
                    while (CharUtils.isWhitespace(rawLine.charAt(index))) {
                        if (--index < 0) {
                            index = 0;
                            break scan;
                        }
                    }
                    index++;
                }
                trimmed = rawLine.subSequence(0, index);
            } else {
                trimmed = "";
            }

            String line = trimmed.toString();
            // token is trimmed on both sides and only decides headers and comments; key and value
            // are cut from line.
            String token = StringUtils.trim(line).toString();

            String sectionName;
            // A header such as "[V4+ Styles]" becomes "v4+ styles" and sets the section for the
            // lines after it; a name matching no case below makes those lines be ignored.
            if (StringChecks.startsWith(token, "[", false) && token.endsWith("]")) {
                sectionName = token.substring(1, token.length() - 1);
                sectionName = StringUtils.trim(sectionName).toString().toLowerCase(Locale.ROOT);
                sectionName.getClass();
                if (sectionName.equals("events")) {
                    hasEventsSection = true;
                }
                section = sectionName;
            } else {
                // Blank lines, lines starting with ';' and lines without a colon are skipped.
                if (token.length() != 0 && !StringChecks.startsWith(token, ";", false)) {
                    index = StringUtils.indexOf(line, ':', 0, 6);
                    if (index >= 0) {
                        token = line.substring(0, index);
                        String key = StringUtils.trim(token).toString();
                        // Only the first colon splits, so a value like "0,0:00:01.00" keeps its
                        // later colons.
                        token = line.substring(index + 1);
                        String value = StringUtils.trimStart(token).toString();
                        switch (section) {
                            case "script info":
                                scriptInfoLines.add(line);
                                break;
                            case "v4 styles":
                            case "v4+ styles":
                                token = key.toLowerCase(Locale.ROOT);
                                token.getClass();
                                if (token.equals("format")) {
                                    char[] s = new char[]{','};
                                    List parts = StringUtils.split(value, s, 0, 6);
                                    ArrayList styleFormatField = new ArrayList(CollectionUtils.sizeOrDefault(parts));
                                    for (Object v : (Iterable) parts) {
                                        styleFormatField.add(StringUtils.trim((String) v).toString());
                                    }
                                    // A later Format line replaces the earlier list and affects
                                    // only Style lines that follow it.
                                    styleFormat = styleFormatField;
                                } else if (token.equals("style")) {
                                    // Before any style Format line the count is null, so
                                    // splitFields uses its fallback split.
                                    List fields = splitFields(styleFormat != null ? Integer.valueOf(styleFormat.size()) : null, value);
                                    v4Styles.add(fields);
                                }
                                break;
                            case "events":
                                token = key.toLowerCase(Locale.ROOT);
                                token.getClass();
                                if (token.equals("format")) {
                                    char[] s = new char[]{','};
                                    List parts = StringUtils.split(value, s, 0, 6);
                                    ArrayList eventFormatField = new ArrayList(CollectionUtils.sizeOrDefault(parts));
                                    for (Object v : (Iterable) parts) {
                                        eventFormatField.add(StringUtils.trim((String) v).toString());
                                    }
                                    eventFormat = eventFormatField;
                                } else if (key.equals("Dialogue") || key.equals("Comment")) {
                                    // Without an events Format line the field count passed to
                                    // splitFields defaults to 10.
                                    List fields = splitFields(Integer.valueOf(eventFormat != null ? eventFormat.size() : 10), value);
                                    dialogueLines.add(new SubtitleEvent(key, fields));
                                }
                                break;
                        }
                    }
                }
            }
        }

        // No [Events] header means null, even when styles or script info were read.
        if (!hasEventsSection) {
            return null;
        }
        SsaScript result = new SsaScript();
        result.headerLines = scriptInfoLines;
        result.styleFormat = styleFormat;
        result.styles = v4Styles;
        result.eventFormat = eventFormat;
        result.events = dialogueLines;
        return result;
    }

    /**
     * A count above 1 is passed to StringUtils.split as the field count; a null, 0 or 1 count
     * falls back to the same split call the Format lines use.
     */
    public static List splitFields(Integer fieldsCount, String line) {
        char delim = ',';
        if (fieldsCount != null && fieldsCount > 1) {
            return StringUtils.split(line, new char[]{delim}, fieldsCount, 2);
        }
        return StringUtils.split(line, new char[]{delim}, 0, 6);
    }
}
