/*
 * Turns a text cue sheet into a list of ThumbnailCue objects sorted with IndexedComparator. parse
 * walks the lines: a line matching timingPattern gives start and end strings that parseTimestamp
 * turns into milliseconds, the next non-blank line gives a URL with optional settings after '#',
 * and that URL is resolved against cueUrl or replaced by pageUrl when it names the page's own
 * file. settingsPattern then supplies an optional x, y, width and height. A cue whose times, URL
 * or matched settings fail is dropped while scanning goes on, and an unparsable cueUrl yields
 * EmptyResults.INSTANCE.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class VttCueParser {
    /**
     * Shared compiled pattern; parse reads its groups 1 and 2 as the start and end timestamps.
     */
    public static final RegexPattern timingPattern = new RegexPattern("");
    /**
     * Shared compiled pattern; parse reads its groups 1 to 4 as x, y, width and height.
     */
    public static final RegexPattern settingsPattern = new RegexPattern("");

    /**
     * Each branch of the loop moves lineIndex forward by at least one, so every line is visited
     * and the loop always ends; the result is a new mutable list unless cueUrl fails to parse.
     */
    public static List parse(String cueText, String cueUrl, String pageUrl) {
        URI cueUri;
        URI pageUri;
        String pageFileName;
        // getClass on a null reference throws NullPointerException, so both URLs must be non-null.
        cueUrl.getClass();
        pageUrl.getClass();
        // CRLF becomes LF first and lone CR becomes LF second, so no line break form is left as CR
        // before the text is split into rawLines.
        List rawLines = StringUtils.split(PrefixChecks.replaceString(cueText, "\r\n", "\n").replace('\r', '\n'), new char[]{}, 0, 6);

        try {
            cueUri = new URI(cueUrl);
        } catch (Throwable th) {
            cueUri = null;
        }
        // cueUri is the base for resolving cue URLs, so without it there is nothing to build and
        // parsing stops at once.
        if (cueUri == null) {
            return EmptyResults.INSTANCE;
        }

        try {
            pageUri = new URI(pageUrl);
        } catch (Throwable th) {
            pageUri = null;
        }
        // A missing page URI or raw path gives an empty pagePath and so an empty pageFileName,
        // which later turns the same-file check off.
        String pagePath;
        if (pageUri != null) {
            try {
                pagePath = pageUri.getRawPath();
            } catch (Throwable th) {
                pagePath = null;
            }
        } else {
            pagePath = null;
        }
        if (pagePath == null) {
            pagePath = "";
        }
        // pageFileName is the part after the last '/', e.g. /a/b.jpg gives b.jpg; pagePath itself
        // is passed as the fallback value.
        pageFileName = StringUtils.substringAfterLast(pagePath, '/', pagePath);

        List cues = new ArrayList();
        int lineIndex = 0;
        cue_loop:
        while (lineIndex < rawLines.size()) {
            CharSequence currentLine = (CharSequence) rawLines.get(lineIndex);
            Pattern pattern = timingPattern.pattern;
            Matcher timingMatcher = pattern.matcher(currentLine);
            // find(0) searches the whole line from its start; no match means the line is not a cue
            // start and is skipped below.
            RegexMatch timingMatch = timingMatcher.find(0) ? new RegexMatch(timingMatcher, currentLine) : null;
            if (timingMatch != null) {
                String startStr = (String) ((MatchGroups) timingMatch.groupValues()).get(1);
                String endStr = (String) ((MatchGroups) timingMatch.groupValues()).get(2);
                Long startMs = parseTimestamp(startStr);
                Long endMs = parseTimestamp(endStr);
                // Blank lines between the timing line and its payload are passed over, so
                // payloadStart lands on the first non-blank line or on rawLines.size().
                lineIndex++;
                int payloadStart = lineIndex;
                while (payloadStart < rawLines.size() && StringUtils.isBlank((CharSequence) rawLines.get(payloadStart))) {
                    payloadStart++;
                }
                // The cue is rejected when either time fails to parse, the end is not after the
                // start (e.g. 5000 to 5000), no payload line is left, or the payload line itself
                // matches timingPattern.
                if (startMs == null || endMs == null || endMs.longValue() <= startMs.longValue() || payloadStart >= rawLines.size() || pattern.matcher((CharSequence) rawLines.get(payloadStart)).find()) {
                    // payloadStart is never below lineIndex, so scanning resumes at the payload
                    // line; a line that matched timingPattern is then read as the start of the
                    // next cue instead of being lost.
                    lineIndex = Math.max(payloadStart, lineIndex);
                } else {
                    // Only the single trimmed payload line belongs to the cue; scanning continues
                    // after it whether or not the cue is kept.
                    lineIndex = payloadStart + 1;
                    String payload = StringUtils.trim((String) rawLines.get(payloadStart)).toString();
                    // Everything before the first '#' is the URL and everything after it is the
                    // settings text; without '#' the settings text is empty.
                    int hashIdx = StringUtils.indexOf(payload, '#', 0, 6);
                    String urlPart = hashIdx < 0 ? payload : payload.substring(0, hashIdx);
                    String settingsStr = hashIdx < 0 ? "" : payload.substring(hashIdx + 1);
                    // An empty URL part, or one that URI cannot parse, drops the cue.
                    if (urlPart.length() != 0) {
                        URI relativeUri;
                        try {
                            relativeUri = new URI(urlPart);
                        } catch (Throwable th) {
                            relativeUri = null;
                        }
                        if (relativeUri != null) {
                            String finalUrl = null;
                            // Absolute URLs, and every URL when the page has no file name, are
                            // resolved against cueUri; a resolve failure leaves finalUrl null and
                            // drops the cue.
                            if (relativeUri.isAbsolute() || !(pageFileName.length() > 0)) {
                                URI absoluteUri = null;
                                try {
                                    absoluteUri = cueUri.resolve(relativeUri);
                                } catch (Throwable th) {
                                }
                                if (absoluteUri != null) {
                                    finalUrl = absoluteUri.toString();
                                }
                            } else {
                                String rawPath = relativeUri.getRawPath();
                                if (rawPath == null) {
                                    rawPath = "";
                                }
                                String relativePath = StringUtils.substringAfterLast(rawPath, '/', rawPath);
                                // A relative URL whose last segment equals pageFileName (e.g.
                                // x/b.jpg against a page path /a/b.jpg) is replaced by pageUrl
                                // unchanged.
                                if (relativePath.equals(pageFileName)) {
                                    finalUrl = pageUrl;
                                } else {
                                    URI absoluteUri = null;
                                    try {
                                        absoluteUri = cueUri.resolve(relativeUri);
                                    } catch (Throwable th) {
                                    }
                                    if (absoluteUri != null) {
                                        finalUrl = absoluteUri.toString();
                                    }
                                }
                            }
                            // The chosen URL must still pass UrlValidator.isValid; otherwise
                            // nothing is added for this cue.
                            if (finalUrl != null && UrlValidator.isValid(finalUrl)) {
                                Matcher m = VttCueParser.settingsPattern.pattern.matcher(settingsStr);
                                RegexMatch match = null;
                                if (m.find(0)) {
                                    match = new RegexMatch(m, settingsStr);
                                }
                                // With no settings match the cue is added without geometry further
                                // down; with a match, geometry must be complete and valid or the
                                // cue is dropped.
                                if (match != null) {
                                    String xStr = (String) ((MatchGroups) match.groupValues()).get(1);
                                    String yStr = (String) ((MatchGroups) match.groupValues()).get(2);
                                    String wStr = (String) ((MatchGroups) match.groupValues()).get(3);
                                    String hStr = (String) ((MatchGroups) match.groupValues()).get(4);
                                    Integer positionX = IntParsing.toIntOrNull(xStr);
                                    if (positionX != null) {
                                        int x = positionX.intValue();
                                        Integer positionY = IntParsing.toIntOrNull(yStr);
                                        if (positionY != null) {
                                            int y = positionY.intValue();
                                            Integer width = IntParsing.toIntOrNull(wStr);
                                            if (width != null) {
                                                int w = width.intValue();
                                                Integer height = IntParsing.toIntOrNull(hStr);
                                                if (height != null) {
                                                    int h = height.intValue();
                                                    // Width and height must both be positive: x 0, y 0,
                                                    // w 160, h 90 is kept, while w 0 drops the cue; x
                                                    // and y may be zero or negative.
                                                    if (w > 0 && h > 0) {
                                                        cues.add(new ThumbnailCue(startMs.longValue(), endMs.longValue(), finalUrl, Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(w), Integer.valueOf(h)));
                                                        continue cue_loop;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when a settings match has an unparsable number or a
                                    // non-positive size, so the cue is skipped rather than kept
                                    // without geometry.
                                    continue cue_loop;
                                }
                                // Settings text that does not match settingsPattern leaves all
                                // four geometry values null.
                                cues.add(new ThumbnailCue(startMs.longValue(), endMs.longValue(), finalUrl, null, null, null, null));
                            }
                        }
                    }
                }
            } else {
                // Non-timing lines outside a cue, such as headers or stray text, are skipped one
                // at a time.
                lineIndex++;
            }
        }
        // Sorting runs only when there are at least two cues; empty and single-cue lists come back
        // in scan order.
        if (cues.size() > 1) {
            IndexedComparator comparator = new IndexedComparator(11);
            if (cues.size() > 1) {
                Collections.sort(cues, comparator);
            }
        }
        return cues;
    }

    /**
     * Returns milliseconds, or null for any malformed or out-of-range input; a null argument
     * throws NullPointerException through getClass.
     */
    public static Long parseTimestamp(String timestamp) {
        timestamp.getClass();
        // Commas become dots before splitting, so both fraction separators are treated alike.
        List parts = StringUtils.split(PrefixChecks.replaceChar(StringUtils.trim(timestamp).toString(), ',', '.'), new char[]{}, 0, 6);
        int partsCount = parts.size();
        // Only two or three parts are accepted, and the last must split into at most two pieces:
        // seconds and an optional fraction.
        if (2 <= partsCount && partsCount < 4) {
            String secsAndFrac = (String) ListJoiner.last(parts);
            List secAndFrac = StringUtils.split(secsAndFrac, new char[]{}, 0, 6);
            if (secAndFrac.size() <= 2) {
                Integer hours;
                // With three parts the first is hours; with two, hours is 0. Minutes is always the
                // second-to-last part.
                if (parts.size() == 3) {
                    String hourStr = (String) parts.get(0);
                    hours = IntParsing.toIntOrNull(hourStr);
                } else {
                    hours = 0;
                }
                String minStr = (String) parts.get(parts.size() - 2);
                Integer minutes = IntParsing.toIntOrNull(minStr);
                String secStr = (String) secAndFrac.get(0);
                Integer seconds = IntParsing.toIntOrNull(secStr);
                String fracStr;
                if (secAndFrac.size() == 2) {
                    fracStr = (String) secAndFrac.get(1);
                } else {
                    fracStr = "0";
                }

                if (hours == null || minutes == null || seconds == null) {
                    return null;
                }
                // The fraction must have 1 to 3 digits and is right-padded to 3, so 5 means 500 ms
                // and 05 means 50 ms; a missing fraction defaults to 0 and an empty one returns
                // null.
                if (!(fracStr.length() == 0) && fracStr.length() <= 3) {
                    String paddedFrac = StringUtils.padEnd(fracStr, 3, '0');
                    Integer millis = IntParsing.toIntOrNull(paddedFrac);
                    if (millis != null) {
                        int ms = millis.intValue();
                        // Minutes and seconds must lie in 0 to 59 and hours and milliseconds must
                        // not be negative; hours has no upper limit.
                        if (hours.intValue() >= 0 && minutes.intValue() >= 0 && minutes.intValue() < 60 && seconds.intValue() >= 0 && seconds.intValue() < 60 && ms >= 0) {
                            // Worked in long so large hour counts cannot overflow int: 1 hour, 2
                            // minutes, 3 seconds and fraction 5 give 3723 seconds, then 3723 *
                            // 1000 + 500 = 3723500.
                            long totalMs = ((long) hours.intValue() * 3600L) + ((long) minutes.intValue() * 60L) + ((long) seconds.intValue());
                            return Long.valueOf((totalMs * 1000) + ms);
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
        return null;
    }
}
