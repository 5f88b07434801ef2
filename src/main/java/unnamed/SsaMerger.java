/*
 * Merges two subtitle scripts in SSA/ASS text form into one script text. merge parses both
 * scripts, requires equal versions, and writes the base header. It then writes base styles
 * followed by overlay styles, and base events followed by overlay events. Overlay rows are
 * rewritten into the base's field order, or into the overlay's order when the base has none.
 * reorderFields does that rewriting by matching field names case-insensitively, and indexOf finds
 * named columns. Overlay style names gathered during the style pass feed the text rewrite of
 * overlay events, so styles must be processed before events.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public abstract class SsaMerger {

    public static final RegexPattern EVENT_TEXT_PATTERN = new RegexPattern("");

    public static final RegexPattern EXTRA_PATTERN = new RegexPattern("");

    // Returns the position of the field whose lower-cased name equals name, or -1.
    public static int indexOf(String name, List list) {
        if (list != null) {
            int i = 0;
            for (String field : (List<String>) list) {
                Locale locale = Locale.ROOT;
                // Only the list entries are lower-cased, so name must already be lower-case to
                // match. The first match wins, and a null list gives -1.
                String lowerCase = field.toLowerCase(locale);
                if (lowerCase.equals(name)) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    // Merges the styles and events of overlay into base; null if either script fails to parse
    // or their versions differ.
    public static String merge(String base, String overlay) {
        SsaScript script = SsaParser.parse(base);
        if (script != null) {
            List eventFormat = (List) script.eventFormat;
            List styleFormat = (List) script.styleFormat;
            SsaScript script2 = SsaParser.parse(overlay);
            if (script2 != null) {
                List eventFormat2 = (List) script2.eventFormat;
                List styleFormat2 = (List) script2.styleFormat;
                if (script.version().equals(script2.version())) {
                    // Only the base script's header lines are kept; overlay header lines are
                    // dropped.
                    StringBuilder sb = new StringBuilder("[Script Info]\n");
                    ArrayList headerLines = (ArrayList) script.headerLines;
                    int headerCount = headerLines.size();
                    for (int i = 0; i < headerCount; i++) {
                        sb.append((String) headerLines.get(i));
                        sb.append('\n');
                    }
                    sb.append("\n[V4+ Styles]\n");
                    // The base format wins, and the overlay's format is used only when the base
                    // has none. With neither, no Format line is written.
                    List resolvedStyleFormat = styleFormat == null ? styleFormat2 : styleFormat;
                    if (resolvedStyleFormat != null) {
                        sb.append("Format: ");
                        sb.append(ListJoiner.join(resolvedStyleFormat, ", ", null, null, null, 62));
                        sb.append('\n');
                    }
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    ArrayList styles = (ArrayList) script.styles;
                    int styleCount = styles.size();
                    for (int i = 0; i < styleCount; i++) {
                        List style = (List) styles.get(i);
                        sb.append("Style: ");
                        // Source and target are either the same list or the base format is null,
                        // so reorderFields returns base rows as plain copies in their original
                        // order.
                        sb.append(ListJoiner.join(reorderFields(style, styleFormat, resolvedStyleFormat), ",", null, null, null, 62));
                        sb.append('\n');
                    }
                    int nameIndex = indexOf("name", resolvedStyleFormat);
                    ArrayList styles2 = (ArrayList) script2.styles;
                    int styleCount2 = styles2.size();
                    for (int i = 0; i < styleCount2; i++) {
                        ArrayList fields = reorderFields((List) styles2.get(i), styleFormat2, resolvedStyleFormat);
                        // The set receives the trimmed, lower-cased name for later matching, while
                        // the written field keeps its case and loses only surrounding whitespace.
                        if (nameIndex >= 0 && nameIndex < fields.size()) {
                            String lowerCase = CharSequences.trim((String) fields.get(nameIndex)).toString().toLowerCase(Locale.ROOT);
                            linkedHashSet.add(lowerCase);
                            fields.set(nameIndex, CharSequences.trim((String) fields.get(nameIndex)).toString());
                        }
                        sb.append("Style: ");
                        sb.append(ListJoiner.join(fields, ",", null, null, null, 62));
                        sb.append('\n');
                    }
                    sb.append("\n[Events]\n");
                    // The event format is resolved the same way as the style format.
                    List resolvedEventFormat = eventFormat == null ? eventFormat2 : eventFormat;
                    if (resolvedEventFormat != null) {
                        sb.append("Format: ");
                        sb.append(ListJoiner.join(resolvedEventFormat, ", ", null, null, null, 62));
                        sb.append('\n');
                    }
                    ArrayList events = (ArrayList) script.events;
                    int eventCount = events.size();
                    for (int i = 0; i < eventCount; i++) {
                        SubtitleEvent event = (SubtitleEvent) events.get(i);
                        // Each line starts with the event's own kind label followed by a colon;
                        // base fields are copied unchanged, as with base styles.
                        sb.append(event.kind);
                        sb.append(": ");
                        sb.append(ListJoiner.join(reorderFields(event.fields, eventFormat, resolvedEventFormat), ",", null, null, null, 62));
                        sb.append('\n');
                    }
                    // Column positions are looked up once in the shared format. A result of -1
                    // means the column is absent, and the matching rewrite is skipped.
                    int styleIndex = indexOf("style", resolvedEventFormat);
                    int textIndex = indexOf("text", resolvedEventFormat);
                    ArrayList events2 = (ArrayList) script2.events;
                    int eventCount2 = events2.size();
                    for (int i = 0; i < eventCount2; i++) {
                        SubtitleEvent event = (SubtitleEvent) events2.get(i);
                        ArrayList fields = reorderFields(event.fields, eventFormat2, resolvedEventFormat);
                        if (styleIndex >= 0 && styleIndex < fields.size()) {
                            String style = CharSequences.trim((String) fields.get(styleIndex)).toString();
                            // An overlay event with a blank style is assigned the style named
                            // Default.
                            if (style.length() == 0) {
                                style = "Default";
                            }
                            fields.set(styleIndex, style);
                        }
                        if (textIndex >= 0 && textIndex < fields.size()) {
                            String text = (String) fields.get(textIndex);
                            // The text field is rewritten through EVENT_TEXT_PATTERN with a
                            // transform built on the overlay style names gathered in the style
                            // pass.
                            MatchTransform transform = new MatchTransform(linkedHashSet, 0);
                            fields.set(textIndex, EVENT_TEXT_PATTERN.replace(text, transform));
                        }
                        sb.append(event.kind);
                        sb.append(": ");
                        sb.append(ListJoiner.join(fields, ",", null, null, null, 62));
                        sb.append('\n');
                    }
                    return sb.toString();
                }
            }
        }
        return null;
    }

    // Rearranges values laid out by sourceFormat into the field order of targetFormat,
    // matching field names case-insensitively; missing fields become "".
    public static ArrayList reorderFields(List values, List sourceFormat, List targetFormat) {
        // Without both formats no mapping is possible, so the values are copied unchanged at the
        // end.
        if (sourceFormat != null && targetFormat != null) {
            // Fast path: when both formats list the same names in the same positions, ignoring
            // case, the values are already in target order and are simply copied. Formats of
            // different sizes go straight to the name mapping below.
            if (sourceFormat.size() == targetFormat.size()) {
                IndexRange indices = ArrayUtils.indices(sourceFormat);
                if ((Object) indices instanceof Collection && ((Collection) (Object) indices).isEmpty()) {
                    return ListJoiner.copy(values);
                }
                Iterator it = indices.iterator();
                String lowerCase;
                String lowerCase2;
                // The loop stops at the first position whose names differ and falls through to the
                // name mapping. Running out of positions returns the copy.
                do {
                    IndexRangeIterator rangeIterator = (IndexRangeIterator) it;
                    if (!rangeIterator.hasMore) {
                        return ListJoiner.copy(values);
                    }
                    int index = rangeIterator.nextInt();
                    String str = (String) sourceFormat.get(index);
                    Locale locale = Locale.ROOT;
                    lowerCase = str.toLowerCase(locale);
                    lowerCase2 = ((String) targetFormat.get(index)).toLowerCase(locale);
                } while (lowerCase.equals(lowerCase2));
            }
            IndexedIterable indexed = new IndexedIterable(0, new IteratorSupplier(9, sourceFormat));
            // The map capacity is derived from the source size but is never below 16.
            int capacity = MapCapacity.forSize(IterableSizes.sizeOf(indexed));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap positions = new LinkedHashMap(initialCapacity);
            Iterator it3 = indexed.iterator();
            while (true) {
                IndexingIterator indexingIterator = (IndexingIterator) it3;
                if (!((Iterator) indexingIterator.delegate).hasNext()) {
                    break;
                }
                IndexedEntry entry = (IndexedEntry) indexingIterator.next();
                int index = entry.index;
                String name = ((String) entry.value).toLowerCase(Locale.ROOT);
                // A later duplicate of a name overwrites the earlier one, so the last position of
                // a repeated field name is used.
                positions.put(name, index);
            }
            ArrayList reordered = new ArrayList(IterableSizes.sizeOf(targetFormat));
            Iterator it5 = targetFormat.iterator();
            // Each target name takes the value at its source position. An unknown name, a position
            // past the end of values, or a null value yields an empty string. With source [Name,
            // Text], target [text, name, Layer] and values [A, hi], the result is [hi, A, empty].
            while (it5.hasNext()) {
                String lowerCase3 = ((String) it5.next()).toLowerCase(Locale.ROOT);
                Number num = (Integer) positions.get(lowerCase3);
                String value;
                if (num != null) {
                    if (num.intValue() >= values.size()) {
                        num = null;
                    }
                    if (num != null) {
                        value = (String) values.get(num.intValue());
                        if (value == null) {
                            value = "";
                        }
                    } else {
                        value = "";
                    }
                } else {
                    value = "";
                }
                reordered.add(value);
            }
            // The result always has exactly as many entries as targetFormat.
            return new ArrayList(reordered);
        }
        return ListJoiner.copy(values);
    }
}
