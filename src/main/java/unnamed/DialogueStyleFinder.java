/*
 * Finds the subtitle style that most likely carries the dialogue in an SSA/ASS script, and
 * collects each style's alignment. A first pass reads the Format and Style lines of the v4 or v4+
 * styles section into a map from lower-cased style name to alignment digits. A second pass reads
 * the events section and counts, for each style, the Dialogue lines that an AnnotationHolder built
 * on that map accepts through checkSegments. The counted style with the most lines wins: styles
 * named default are tried first, and names that hit the skip lists are passed over. The winner is
 * dropped unless it holds at least 30% of the counted lines.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class DialogueStyleFinder {

    public static final RegexPattern BLANK_MATCHER = new RegexPattern("");
    public static final RegexPattern POSITION_TAG_PATTERN = new RegexPattern("\\\\(?:pos|move|org)\\s*\\(|\\\\an\\s*([0-9])");
    public static final RegexPattern SECTION_MATCHER = new RegexPattern("");
    public static final List<String> SKIP_PHRASES = ArrayUtils.listOf(new String[]{"", "", ""});
    /**
     * Each entry is tested with only a leading space against the space-wrapped name, so it also
     * matches longer words that begin with it, such as songs for song.
     */
    public static final List<String> SKIP_WORDS = ArrayUtils.listOf(new String[]{"end", "opening", "song", "karaoke", "note", "title", "chu thich"});

    /**
     * Both passes walk the whole list, so each element must be a String; the result carries the
     * chosen lower-cased style key, or null, and the alignment map from the first pass.
     */
    public static AnnotationHolder findDialogueStyle(List lines) {
        String section = "";
        int nameIndex = 0;
        // Section state of the first pass; lines before the first section match see an empty
        // section and are ignored.
        String currentSection = "";
        // nameIndex falls back to the first field, and -1 here means no alignment column was
        // declared, so every style then maps to null.
        int alignmentIndex = -1;
        HashMap alignments = new HashMap();
        for (String rawLine : (List<String>) lines) {
            RegexMatch sectionMatch = SECTION_MATCHER.find(rawLine);
            String alignment = null;
            // A section match switches the current section; its group 1 is lower-cased, so the
            // case of the header does not matter.
            if (sectionMatch != null) {
                MatchGroups groups = sectionMatch.groupValues();
                currentSection = ((String) groups.get(1)).toLowerCase(Locale.ROOT);
            } else if (currentSection.equals("v4+ styles") || currentSection.equals("v4 styles")) {
                String line = StringUtils.trimLine(rawLine).toString();
                if (PrefixChecks.startsWith(line, "Format:", false)) {
                    // Seven is the length of Format:, so only the column list is split.
                    List fields = StringUtils.split(line.substring(7), new char[]{','}, 0, 6);
                    ArrayList<String> columns = new ArrayList<>(CollectionUtils.sizeOrDefault(fields));
                    Iterator it = fields.iterator();
                    while (it.hasNext()) {
                        String column = StringUtils.trimField((String) it.next()).toString();
                        columns.add(column.toLowerCase(Locale.ROOT));
                    }
                    int indexOf = columns.indexOf("name");
                    nameIndex = indexOf >= 0 ? indexOf : 0;
                    // A later Format line in the same section replaces both indices for the Style
                    // lines after it.
                    alignmentIndex = columns.indexOf("alignment");
                } else if (PrefixChecks.startsWith(line, "Style:", false)) {
                    List values = StringUtils.split(line.substring(6), new char[]{','}, 0, 6);
                    // A Style line too short to hold the name column is dropped and gets no map
                    // entry at all.
                    if (nameIndex < values.size()) {
                        String name = StringUtils.trimField((String) values.get(nameIndex)).toString();
                        String styleName = name.toLowerCase(Locale.ROOT);
                        // alignment stays null when the column is missing, out of range, empty, or
                        // holds any non-digit.
                        if (alignmentIndex >= 0 && alignmentIndex < values.size()) {
                            String value = StringUtils.trimField((String) values.get(alignmentIndex)).toString();
                            if (value.length() != 0) {
                                int length = value.length();
                                int i3 = 0;
                                while (true) {
                                    // Reached only after every character passed the digit test
                                    // below; ':' is the character right after '9', so the accepted
                                    // range is '0' to '9'.
                                    if (i3 >= length) {
                                        // All digits: strip leading zeros, keeping a single "0"
                                        String digits = value;
                                        char[] zeros = {'0'};
                                        CharSequence charSequence = digits;
                                        int firstNonZero = 0;
                                        // Scans for the first character that is not '0': for 007
                                        // the rest is 7, and for 000 nothing is left, which
                                        // becomes 0 below.
                                        while (true) {
                                            if (firstNonZero >= digits.length()) {
                                                charSequence = "";
                                                break;
                                            }
                                            char charAt = digits.charAt(firstNonZero);
                                            boolean isZero = false;
                                            int i5 = 0;
                                            // Searches the one-element zeros array; i5 ends at -1
                                            // when the character is not '0'.
                                            while (true) {
                                                if (i5 >= 1) {
                                                    i5 = -1;
                                                    break;
                                                } else if (charAt == zeros[i5]) {
                                                    break;
                                                } else {
                                                    i5++;
                                                }
                                            }
                                            if (i5 >= 0) {
                                                isZero = true;
                                            }
                                            if (!isZero) {
                                                charSequence = digits.subSequence(firstNonZero, digits.length());
                                                break;
                                            }
                                            firstNonZero++;
                                        }
                                        digits = charSequence.toString();
                                        alignment = digits.length() == 0 ? "0" : digits;
                                        break;
                                    } else if (value.charAt(i3) < '0' || value.charAt(i3) >= ':') {
                                        break;
                                    } else {
                                        i3++;
                                    }
                                }
                            }
                        }
                        // Stored even when alignment is null, and a repeated style name overwrites
                        // the earlier entry.
                        alignments.put(styleName, alignment);
                    }
                }
            }
        }
        // This holder has no style yet and only lends checkSegments the alignment map.
        AnnotationHolder annotationHolder = new AnnotationHolder(null, alignments);
        HashMap lineCounts = new HashMap();
        LinkedHashMap displayNames = new LinkedHashMap();
        // Defaults follow the standard ten-field SSA/ASS event layout, with Style at index 3 and
        // Text last at index 9, for events that have no usable Format line.
        int styleColumn = 3;
        int columnCount = 10;
        int textColumn = 9;
        int matchedLines = 0;
        for (String rawLine : (List<String>) lines) {
            RegexMatch match = SECTION_MATCHER.find(rawLine);
            if (match != null) {
                MatchGroups groups = match.groupValues();
                section = ((String) groups.get(1)).toLowerCase(Locale.ROOT);
            } else if (section.equals("events")) {
                String line = StringUtils.trimLine(rawLine).toString();
                if (PrefixChecks.startsWith(line, "Format:", false)) {
                    List fields = StringUtils.split(line.substring(7), new char[]{','}, 0, 6);
                    ArrayList<String> columns = new ArrayList<>(CollectionUtils.sizeOrDefault(fields));
                    Iterator it2 = fields.iterator();
                    while (it2.hasNext()) {
                        String column = StringUtils.trimField((String) it2.next()).toString();
                        columns.add(column.toLowerCase(Locale.ROOT));
                    }
                    int styleAt = columns.indexOf("style");
                    int textAt = columns.indexOf("text");
                    // A Format line missing start, end, style or text is ignored, and the earlier
                    // layout stays.
                    if (columns.contains("start") && columns.contains("end") && styleAt >= 0 && textAt >= 0) {
                        columnCount = columns.size();
                        textColumn = textAt;
                        styleColumn = styleAt;
                    }
                } else if (PrefixChecks.startsWith(line, "Dialogue:", false)) {
                    // Nine is the length of Dialogue:; splitting into exactly columnCount fields
                    // keeps any commas after the first columnCount-1 inside the last field.
                    ArrayList<String> dialogueFields = splitFields(columnCount, StringUtils.trimLine(line.substring(9)).toString());
                    // Dialogue lines with too few fields are skipped.
                    if (dialogueFields.size() == columnCount) {
                        String style = StringUtils.trimField(dialogueFields.get(styleColumn)).toString();
                        String styleKey = style.toLowerCase(Locale.ROOT);
                        // Only lines that checkSegments accepts are counted; matchedLines sums
                        // them over all styles for the 30% test at the end.
                        if (annotationHolder.checkSegments(styleKey, dialogueFields.get(textColumn))) {
                            matchedLines++;
                            Integer num = (Integer) lineCounts.get(styleKey);
                            lineCounts.put(styleKey, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                            // Keeps the first spelling seen for each key; insertion order also
                            // decides ties within a round.
                            displayNames.putIfAbsent(styleKey, style);
                        }
                    }
                }
            }
        }
        // With a strict greater-than and every listed style counted at least once, the first style
        // to reach the top count wins, and null remains if every name is skipped.
        int bestCount = 0;
        String bestStyle = null;
        // Styles named "default" are ranked first, so they win ties
        for (Boolean bool : (List<Boolean>) ArrayUtils.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE})) {
            boolean booleanValue = bool.booleanValue();
            for (Map.Entry entry : (Set<Map.Entry>) displayNames.entrySet()) {
                String key = (String) entry.getKey();
                String name = (String) entry.getValue();
                // The first round looks only at the key default, the second at all the others.
                if (Intrinsics.areEqual(key, "default") == booleanValue) {
                    String lowerName = StringUtils.trimField(name).toString().toLowerCase(Locale.ROOT);
                    if (PrefixChecks.startsWith(lowerName, "", false)) {
                        continue;
                    } else {
                        // Drop combining diacritical marks
                        StringBuilder sb = new StringBuilder();
                        int length2 = name.length();
                        for (int i10 = 0; i10 < length2; i10++) {
                            char charAt2 = name.charAt(i10);
                            // 768 to 879 is U+0300 to U+036F, so an e followed by U+0301 keeps
                            // just the e.
                            if (charAt2 < 768 || charAt2 > 879) {
                                sb.append(charAt2);
                            }
                        }
                        String stripped = sb.toString();
                        // Split into lower-case words at digit/letter and case boundaries
                        ArrayList words = new ArrayList();
                        StringBuilder word = new StringBuilder();
                        int length3 = stripped.length();
                        for (int index = 0; index < length3; index++) {
                            char current = stripped.charAt(index);
                            boolean isDigit = 48 <= current && current < 58;
                            // Letters are characters with a case form; spaces, punctuation and
                            // caseless characters end the current word.
                            boolean isLetter = !isDigit && (Character.toLowerCase(current) != current || Character.toUpperCase(current) != current);
                            if (!isDigit && !isLetter) {
                                flushWord(word, words);
                            } else {
                                if (word.length() > 0) {
                                    char previous = stripped.charAt(index - 1);
                                    boolean previousIsDigit = 48 <= previous && previous < 58;
                                    // A new word starts where digit and letter change or an
                                    // upper-case letter follows a lower-case one; inside an
                                    // upper-case run, it also starts before an upper-case letter
                                    // that a lower-case one follows. OPSong2 gives op, song and 2.
                                    if (previousIsDigit == isDigit
                                            && (Character.toUpperCase(previous) == previous || Character.toLowerCase(current) == current)) {
                                        if (Character.toLowerCase(previous) != previous && Character.toLowerCase(current) != current) {
                                            int next = index + 1;
                                            if (next < stripped.length()) {
                                                char following = stripped.charAt(next);
                                                if (Character.toUpperCase(following) != following) {
                                                    flushWord(word, words);
                                                }
                                            }
                                        }
                                    } else {
                                        flushWord(word, words);
                                    }
                                }
                                // Stored characters are lower-cased, so the skip lists are matched
                                // against lower-case words.
                                char lowerChar = Character.toLowerCase(current);
                                int mapped = StringUtils.indexOf("", lowerChar, 0, 6);
                                if (mapped >= 0) {
                                    lowerChar = ("".charAt(mapped));
                                }
                                word.append(lowerChar);
                            }
                        }
                        flushWord(word, words);
                        // The words joined by single spaces, with a space added at each end, so
                        // both lists can test words at the edges of the name too.
                        String joined = ResultUtils.concat(" ", ListJoiner.joinToString(words, " ", null, null, null, 62), " ").toString();
                        List phrases = SKIP_PHRASES;
                        if (phrases == null || !phrases.isEmpty()) {
                            boolean matched = false;
                            Iterator it3 = phrases.iterator();
                            while (it3.hasNext()) {
                                // Phrases need a space on both sides, so they match only whole
                                // words.
                                if (StringUtils.contains(joined, " " + ((String) it3.next()) + " ", false)) {
                                    matched = true;
                                    break;
                                }
                            }
                            if (matched) {
                                continue;
                            }
                        }
                        List skipWords = SKIP_WORDS;
                        if (skipWords == null || !skipWords.isEmpty()) {
                            boolean matched = false;
                            Iterator it4 = skipWords.iterator();
                            while (it4.hasNext()) {
                                // Opening Song becomes " opening song ", which holds " opening",
                                // so that style is skipped.
                                if (StringUtils.contains(joined, " " + ((String) it4.next()), false)) {
                                    matched = true;
                                    break;
                                }
                            }
                            if (matched) {
                                continue;
                            }
                        }
                        Integer lineCount = (Integer) lineCounts.get(key);
                        int count = lineCount != null ? lineCount.intValue() : 0;
                        if (count > bestCount) {
                            bestStyle = key;
                            bestCount = count;
                        }
                    }
                }
            }
        }
        // The winner is kept only with at least 30% of counted lines: with 20 lines, a count of 5
        // gives 50 < 60 and is dropped, while 6 gives 60 and stays.
        if (bestStyle != null && (bestCount * 10 < matchedLines * 3)) {
            bestStyle = null;
        }
        return new AnnotationHolder(bestStyle, alignments);
    }

    /**
     * Cuts at the first count-1 commas and leaves the rest, commas included, as the last field:
     * count 3 on a,b,c,d gives a, b and c,d. Too few commas return a shorter list, which callers
     * reject by its size.
     */
    public static ArrayList splitFields(int count, String line) {
        ArrayList<String> fields = new ArrayList<>(count);
        int start = 0;
        for (int i = 0; i < count - 1; i++) {
            int comma = StringUtils.indexOf(line, ',', start, 4);
            if (comma < 0) {
                return fields;
            }
            fields.add(line.substring(start, comma));
            start = comma + 1;
        }
        fields.add(line.substring(start));
        return fields;
    }

    /**
     * Adds the word only when it is non-empty and always clears the builder, so runs of separators
     * add no empty words.
     */
    public static final void flushWord(StringBuilder sb, ArrayList words) {
        if (sb.length() > 0) {
            words.add(sb.toString());
        }
        sb.setLength(0);
    }
}
