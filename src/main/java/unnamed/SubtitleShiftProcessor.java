/*
 * Rewrites Advanced SubStation Alpha subtitle text line by line while tracking the current
 * [section]. In the events section, a Format line locates the start, end, style and text columns.
 * Dialogue lines matched by the annotations from findDialogueStyle are dropped, and the remaining
 * dialogue has its start and end shifted by the clamped offset. Other lines pass through
 * unchanged. The result is rejoined with the input's line separator, and the leading BOM is
 * restored if there was one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SubtitleShiftProcessor implements Transform {
    public final double offset;

    public SubtitleShiftProcessor(double offset) {
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        text.getClass();
        RegexPattern regexPattern = DialogueStyleFinder.BLANK_MATCHER;
        String lineSeparator = "\n";
        // A single \r\n anywhere makes \r\n the separator for every output line, even when the
        // input mixes endings.
        if (StringUtils.contains(text, "\r\n", false)) {
            lineSeparator = "\r\n";
        }
        boolean hasBom = PrefixChecks.startsWith(text, "\ufeff", false);
        String body = StringUtils.removePrefix(text, "\ufeff");
        Pattern pattern = Pattern.compile("\r?\n");
        pattern.getClass();
        StringUtils.checkLimit(0);
        Matcher matcher = pattern.matcher(body);
        List lines;
        // Splitting keeps empty pieces, so "a\nb\n" gives ["a", "b", ""] and rejoining restores
        // the trailing newline.
        if (!matcher.find()) {
            lines = ArrayUtils.listOf(body.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int partStart = 0;
            do {
                parts.add(body.subSequence(partStart, matcher.start()).toString());
                partStart = matcher.end();
            } while (matcher.find());
            parts.add(body.subSequence(partStart, body.length()).toString());
            lines = parts;
        }
        SubtitleStyle subtitleStyle = SubtitleStyle.DEFAULT;
        // Offset in seconds, clamped to [-1, 1] and converted to centiseconds.
        int shiftCentis = -(int) SteeringManifestParser.roundHalfUp(SteeringManifestParser.roundToTwoDecimals(MathUtils.clamp(this.offset, -1.0d, 1.0d)) * 100.0d);
        AnnotationHolder annotations = DialogueStyleFinder.findDialogueStyle(lines);
        ArrayList arrayList = new ArrayList(lines.size());
        String section = "";
        // Defaults follow the standard ten-column event layout, with start at 1, end at 2, style
        // at 3 and text at 9, until a Format line replaces them.
        int fieldCount = 10;
        int textIndex = 9;
        int styleIndex = 3;
        int endIndex = 2;
        int startIndex = 1;
        for (String line : (List<String>) lines) {
            RegexMatch sectionMatch = DialogueStyleFinder.SECTION_MATCHER.match(line);
            if (sectionMatch != null) {
                // Section names are compared lowercased, so "[Events]" and "[events]" both switch
                // to the events section.
                String sectionName = ((String) sectionMatch.groupValues().get(1)).toLowerCase(Locale.ROOT);
                sectionName.getClass();
                section = sectionName;
                arrayList.add(line);
            } else {
                if (section.equals("events")) {
                    String trimmed = StringUtils.trim(line).toString();
                    if (PrefixChecks.startsWith(trimmed, "Format:", false)) {
                        Iterable columns = StringUtils.split(trimmed.substring(7), new char[]{','}, 0, 6);
                        ArrayList columnNames = new ArrayList(CollectionUtils.sizeOrDefault(columns));
                        for (String column : (Iterable<String>) columns) {
                            String columnText = StringUtils.trimEnds(column).toString();
                            String columnName = columnText.toLowerCase(Locale.ROOT);
                            columnName.getClass();
                            columnNames.add(columnName);
                        }
                        int startColumn = columnNames.indexOf("start");
                        int endColumn = columnNames.indexOf("end");
                        int styleColumn = columnNames.indexOf("style");
                        int textColumn = columnNames.indexOf("text");
                        // Indices are replaced only when all four columns are named; otherwise the
                        // earlier layout stays in effect.
                        if (startColumn >= 0 && endColumn >= 0 && styleColumn >= 0 && textColumn >= 0) {
                            startIndex = startColumn;
                            endIndex = endColumn;
                            textIndex = textColumn;
                            fieldCount = columnNames.size();
                            styleIndex = styleColumn;
                        }
                    } else if (PrefixChecks.startsWith(trimmed, "Dialogue:", false)) {
                        ArrayList fields = DialogueStyleFinder.splitFields(fieldCount, StringUtils.trim(trimmed.substring(9)).toString());
                        // Dialogue lines whose field count differs from the layout are passed
                        // through unchanged.
                        if (fields.size() == fieldCount) {
                            // Matching dialogue lines are dropped from the output.
                            if (annotations.matches((String) fields.get(styleIndex), (String) fields.get(textIndex))) {
                                continue;
                            }
                            // With a zero shift, or a start or end timestamp that does not parse,
                            // the original line is kept verbatim.
                            if (shiftCentis != 0) {
                                RegexPattern timestampPattern = AssTimestamp.PATTERN;
                                Integer start = AssTimestamp.parse((String) fields.get(startIndex));
                                Integer end = AssTimestamp.parse((String) fields.get(endIndex));
                                if (start != null && end != null) {
                                    fields.set(startIndex, AssTimestamp.format(start.intValue() + shiftCentis));
                                    fields.set(endIndex, AssTimestamp.format(end.intValue() + shiftCentis));
                                    // The rebuilt line always has one space after "Dialogue:",
                                    // whatever spacing the input used.
                                    arrayList.add("Dialogue: ".concat(ListJoiner.joinToString(fields, ",", null, null, null, 62)));
                                    continue;
                                }
                            }
                        }
                    }
                }
                arrayList.add(line);
            }
        }
        return (hasBom ? "\ufeff" : "").concat(ListJoiner.joinToString(arrayList, lineSeparator, null, null, null, 62));
    }
}
