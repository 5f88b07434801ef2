/*
 * Builds a PlaybackRequest from one of two inputs: an Android Bundle whose keys start with "hh.",
 * or a loosely typed Map. Both paths check URLs with UrlValidator, fill defaults for missing
 * fields, and assemble variants, episodes and mirrors. fromBundle pairs parallel string arrays by
 * index, while fromMap reads lists of maps, trims text and removes duplicate ids. Both use
 * parseKind, parseSubtitlePair and parseSuggestActions, and fromMap also reads scalars through
 * getString and getDouble. Every method is static and shares no state, so calls can be made in any
 * order.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The class declares no fields and only static methods, so none of them depend on an instance or
 * on earlier calls.
 */
public abstract class PlaybackLinkParser {

    /**
     * Matches case-insensitively through Locale.ROOT, so "HLS" and "hls" both give HLS. Null,
     * "dash" or any other text gives null. Both paths use this for variant kinds, and there a null
     * result leaves the variant with no format rather than rejecting it.
     */
    public static StreamFormat parseKind(String kind) {
        String lower;
        if (kind != null) {
            lower = kind.toLowerCase(Locale.ROOT);
        } else {
            lower = null;
        }
        if (Intrinsics.areEqual(lower, "mkv")) {
            return StreamFormat.MKV;
        }
        if (Intrinsics.areEqual(lower, "hls")) {
            return StreamFormat.HLS;
        }
        return null;
    }

    /**
     * Returns null only when the bundle is null, hh.url is absent or fails UrlValidator, or
     * hh.subtitleUrl is present but invalid. Every other field falls back to a default and never
     * causes a rejection.
     */
    public static PlaybackRequest fromBundle(Bundle bundle) {
        String url;
        if (bundle == null || (url = bundle.getString("hh.url")) == null) {
            return null;
        }
        // The url is validated exactly as stored. Unlike fromMap, surrounding spaces are not
        // trimmed first.
        if (!UrlValidator.isValid(url)) {
            url = null;
        }
        if (url == null) {
            return null;
        }
        String subtitleUrl = bundle.getString("hh.subtitleUrl");
        // A subtitleUrl that is present but fails validation rejects the whole request through the
        // final return null; it is not just dropped. Bundle strings are not passed through StringsKt.trim
        // here, unlike in fromMap.
        if (subtitleUrl == null || UrlValidator.isValid(subtitleUrl)) {
            // The dialog and info subtitle URLs are kept or dropped together by parseSubtitlePair,
            // which trims them even on this path.
            ValuePair subtitlePair = parseSubtitlePair(bundle.getString("hh.dialogSubtitleUrl"), bundle.getString("hh.infoSubtitleUrl"));
            String[] headerKeys = bundle.getStringArray("hh.headerKeys");
            if (headerKeys == null) {
                headerKeys = new String[0];
            }
            String[] headerValues = bundle.getStringArray("hh.headerValues");
            if (headerValues == null) {
                headerValues = new String[0];
            }
            String movieId = bundle.getString("hh.movieId");
            if (movieId == null) {
                movieId = "";
            }
            String episodeId = bundle.getString("hh.episodeId");
            if (episodeId == null) {
                episodeId = "";
            }
            String sourceId = bundle.getString("hh.sourceId");
            if (sourceId == null) {
                sourceId = "";
            }
            // A missing or unknown kind falls back to MKV
            StreamFormat streamFormat;
            // valueOf matches the constant name exactly, so "HLS" gives HLS, but "hls" throws and
            // falls back to MKV. A missing key passes null, which also throws and ends in MKV.
            try {
                streamFormat = StreamFormat.valueOf(bundle.getString("hh.kind"));
            } catch (Throwable th) {
                streamFormat = StreamFormat.MKV;
            }
            String title = bundle.getString("hh.title");
            if (title == null) {
                title = "";
            }
            String episodeTitle = bundle.getString("hh.episodeTitle");
            if (episodeTitle == null) {
                episodeTitle = "";
            }
            // Bundle.getDouble returns 0.0 for an absent key. Unlike fromMap, negative values such
            // as -5 are passed on without clamping to 0.
            double resumeSec = bundle.getDouble("hh.resumeSec");
            double skipIntroSec = bundle.getDouble("hh.skipIntroSec");
            String variant = bundle.getString("hh.variant");
            if (variant == null) {
                variant = "";
            }
            // Keys and values are paired by index up to the shorter array. For example, keys
            // ["A","B","C"] with values ["1","2"] give a count of 2, so "C" is dropped.
            int headerCount = Math.min(headerKeys.length, headerValues.length);
            ArrayList headerPairs = new ArrayList(headerCount);
            for (int i = 0; i < headerCount; i++) {
                headerPairs.add(new ValuePair(headerKeys[i], headerValues[i]));
            }
            Map headers = MapsKt.toMap(headerPairs);
            double bitrateKbps = bundle.getDouble("hh.bitrateKbps");
            // Subtitles default to on. Unlike fromMap, the style's own show flag is not
            // consulted.
            boolean subtitlesOn = bundle.getBoolean("hh.subtitlesOn", true);
            Bundle styleBundle = bundle.getBundle("hh.subtitleStyle");
            SubtitleStyle subtitleStyle;
            if (styleBundle != null) {
                Set<String> styleKeys = styleBundle.keySet();
                // Copies the nested style bundle into a Map with a capacity of at least 16, so
                // that the same parseSubtitleStyle that fromMap calls on its "subtitleStyle" value
                // can read it.
                int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(styleKeys));
                Map styleMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (String key : styleKeys) {
                    styleMap.put(key, styleBundle.get(key));
                }
                subtitleStyle = SteeringManifestParser.parseSubtitleStyle(styleMap);
            } else {
                subtitleStyle = null;
            }
            // -1 means unset, 0 is false, 1 is true
            int matchFrameRateValue = bundle.getInt("hh.matchFrameRate", -1);
            Boolean matchFrameRate = matchFrameRateValue == 0 ? Boolean.FALSE : matchFrameRateValue == 1 ? Boolean.TRUE : null;
            boolean preferDub = bundle.getBoolean("hh.preferDub", false);
            String nextEpisodeTitle = bundle.getString("hh.nextEpisodeTitle");
            boolean autoplayNext = bundle.getBoolean("hh.autoplayNext", false);
            String[] variantIds = bundle.getStringArray("hh.variantIds");
            if (variantIds == null) {
                variantIds = new String[0];
            }
            String[] variantLabels = bundle.getStringArray("hh.variantLabels");
            if (variantLabels == null) {
                variantLabels = new String[0];
            }
            String[] variantKinds = bundle.getStringArray("hh.variantKinds");
            if (variantKinds == null) {
                variantKinds = new String[0];
            }
            // Only indices that also have a label are kept
            IntProgression variantRange = new IntProgression(0, variantIds.length - 1, 1);
            ArrayList variantIndices = new ArrayList();
            Iterator variantRangeIt = variantRange.iterator();
            while (variantRangeIt.hasNext()) {
                Object obj = variantRangeIt.next();
                if (((Number) obj).intValue() < variantLabels.length) {
                    variantIndices.add(obj);
                }
            }
            ArrayList variants = new ArrayList(CollectionUtils.sizeOrDefault(variantIndices));
            Iterator it = variantIndices.iterator();
            while (it.hasNext()) {
                int index = ((Number) it.next()).intValue();
                // A kinds array shorter than the ids is allowed, because the bounds check passes
                // null to parseKind and the variant gets a null format.
                variants.add(new TrackInfo(variantIds[index], variantLabels[index], parseKind(index >= 0 && index < variantKinds.length ? variantKinds[index] : null)));
            }
            String selectedVariantId = bundle.getString("hh.selectedVariantId");
            String thumbSprite = bundle.getString("hh.thumbSprite");
            // The sprite and the VTT URL are validated separately, so one can be kept while the
            // other is null. fromMap keeps them only as a pair.
            String thumbSpriteUrl = (thumbSprite == null || !UrlValidator.isValid(thumbSprite)) ? null : thumbSprite;
            String thumbVtt = bundle.getString("hh.thumbVtt");
            if (thumbVtt == null || !UrlValidator.isValid(thumbVtt)) {
                thumbVtt = null;
            }
            String lighterVariantId = bundle.getString("hh.lighterVariantId");
            String[] suggestActions = bundle.getStringArray("hh.suggestActions");
            // The array is turned into a List because parseSuggestActions treats any value that is
            // not a List as empty.
            Set suggestedActions = parseSuggestActions(suggestActions != null ? ArraysKt.toList(suggestActions) : null);
            // The seek step defaults to 10 before it goes through NumberUtils.toSeekStep. The
            // volume, brightness and hold-speed gestures each default to enabled when their key is
            // absent.
            GestureSettings gestureSettings = new GestureSettings(NumberUtils.toSeekStep(bundle.getInt("hh.gestureSeekStepSec", 10)), bundle.getBoolean("hh.gestureVolume", true), bundle.getBoolean("hh.gestureBrightness", true), bundle.getBoolean("hh.gestureHoldSpeed", true));
            String[] episodeIds = bundle.getStringArray("hh.episodeIds");
            if (episodeIds == null) {
                episodeIds = new String[0];
            }
            String[] episodeTitles = bundle.getStringArray("hh.episodeTitles");
            if (episodeTitles == null) {
                episodeTitles = new String[0];
            }
            // Episodes are paired with titles the same way as variants. Unlike fromMap, there is
            // no StringsKt.trim pass, no empty-id filter, no duplicate removal and no title fallback.
            IntProgression episodeRange = new IntProgression(0, episodeIds.length - 1, 1);
            ArrayList episodeIndices = new ArrayList();
            Iterator episodeRangeIt = episodeRange.iterator();
            while (episodeRangeIt.hasNext()) {
                Object obj = episodeRangeIt.next();
                if (((Number) obj).intValue() < episodeTitles.length) {
                    episodeIndices.add(obj);
                }
            }
            ArrayList episodes = new ArrayList(CollectionUtils.sizeOrDefault(episodeIndices));
            Iterator it2 = episodeIndices.iterator();
            while (it2.hasNext()) {
                int index = ((Number) it2.next()).intValue();
                episodes.add(new EpisodeEntry(episodeIds[index], episodeTitles[index]));
            }
            String dialogSubtitleUrl = subtitlePair != null ? (String) subtitlePair.first : null;
            String infoSubtitleUrl = subtitlePair != null ? (String) subtitlePair.second : null;
            String[] mirrorIds = bundle.getStringArray("hh.mirrorIds");
            if (mirrorIds == null) {
                mirrorIds = new String[0];
            }
            String[] mirrorLabels = bundle.getStringArray("hh.mirrorLabels");
            if (mirrorLabels == null) {
                mirrorLabels = new String[0];
            }
            String[] mirrorBases = bundle.getStringArray("hh.mirrorBases");
            if (mirrorBases == null) {
                mirrorBases = new String[0];
            }
            // A mirror index is kept only when both a label and a base exist. For example, two
            // ids, two labels and one base keep only index 0.
            IntProgression mirrorRange = new IntProgression(0, mirrorIds.length - 1, 1);
            ArrayList mirrorIndices = new ArrayList();
            Iterator mirrorRangeIt = mirrorRange.iterator();
            while (mirrorRangeIt.hasNext()) {
                Object obj = mirrorRangeIt.next();
                int index = ((Number) obj).intValue();
                if (index < mirrorLabels.length && index < mirrorBases.length) {
                    mirrorIndices.add(obj);
                }
            }
            ArrayList mirrors = new ArrayList(CollectionUtils.sizeOrDefault(mirrorIndices));
            Iterator it3 = mirrorIndices.iterator();
            while (it3.hasNext()) {
                int index = ((Number) it3.next()).intValue();
                // Each mirror becomes a small map with the keys id, label and base, in that order.
                mirrors.add(MapsKt.mapOf(new ValuePair[]{new ValuePair("id", mirrorIds[index]), new ValuePair("label", mirrorLabels[index]), new ValuePair("base", mirrorBases[index])}));
            }
            // The argument order must match the PlaybackRequest constructor, and fromMap passes
            // the same fields in the same order.
            return new PlaybackRequest(movieId, episodeId, sourceId, streamFormat, url, subtitleUrl, title, episodeTitle, resumeSec, skipIntroSec, variant, headers, bitrateKbps, subtitlesOn, subtitleStyle, matchFrameRate, preferDub, nextEpisodeTitle, autoplayNext, variants, selectedVariantId, thumbSpriteUrl, thumbVtt, lighterVariantId, suggestedActions, gestureSettings, episodes, dialogSubtitleUrl, infoSubtitleUrl, ListUtils.copyList(mirrors));
        }
        return null;
    }

    /**
     * Accepts any Number and converts it. Integer 90 gives 90.0, while the String "90", a missing
     * key or a null value gives 0.0.
     */
    public static double getDouble(String key, Map map) {
        Object obj = map.get(key);
        Number number;
        if (obj instanceof Number) {
            number = (Number) obj;
        } else {
            number = null;
        }
        if (number != null) {
            return number.doubleValue();
        }
        return 0.0d;
    }

    /**
     * Never returns null. A missing or non-String value gives "". The value is not passed through
     * StringsKt.trim.
     */
    public static String getString(String key, Map map) {
        String value;
        Object obj = map.get(key);
        if (obj instanceof String) {
            value = (String) obj;
        } else {
            value = null;
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Returns a pair only when both arguments are Strings that are non-empty after StringsKt.trim and pass
     * UrlValidator. If either fails, both are dropped.
     */
    public static ValuePair parseSubtitlePair(Object dialogValue, Object infoValue) {
        String dialogUrl;
        String infoRaw;
        String infoUrl = null;
        if (dialogValue instanceof String) {
            dialogUrl = (String) dialogValue;
        } else {
            dialogUrl = null;
        }
        // Both URLs are trimmed before the length check and the validator. If the dialog URL
        // fails, the info value is never examined.
        if (dialogUrl != null && (dialogUrl = StringsKt.trim(dialogUrl).toString()) != null) {
            if (dialogUrl.length() <= 0 || !UrlValidator.isValid(dialogUrl)) {
                dialogUrl = null;
            }
            if (dialogUrl != null) {
                if (infoValue instanceof String) {
                    infoRaw = (String) infoValue;
                } else {
                    infoRaw = null;
                }
                if (infoRaw != null && (infoRaw = StringsKt.trim(infoRaw).toString()) != null) {
                    if (infoRaw.length() > 0 && UrlValidator.isValid(infoRaw)) {
                        infoUrl = infoRaw;
                    }
                    if (infoUrl != null) {
                        return new ValuePair(dialogUrl, infoUrl);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Non-String items and actions not in PlaybackRequest.SUPPORTED_ACTIONS are dropped. Input
     * that is not a List is read as EmptyList.INSTANCE.
     */
    public static Set parseSuggestActions(Object value) {
        Iterable list;
        if (value instanceof List) {
            list = (List) value;
        } else {
            list = null;
        }
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        ArrayList strings = new ArrayList();
        // Numbers, nulls and other non-String items are skipped before the support check.
        for (Object item : list) {
            if (item instanceof String) {
                strings.add(item);
            }
        }
        ArrayList supported = new ArrayList();
        Iterator it = strings.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (PlaybackRequest.SUPPORTED_ACTIONS.contains(next)) {
                supported.add(next);
            }
        }
        // Converting to a Set collapses repeats. For example, ["x","x",5] yields at most one "x",
        // and only if "x" is supported.
        return CollectionsKt.toSet(supported);
    }

    /**
     * Stricter than fromBundle: it logs a warning and returns null for a missing url, an invalid
     * url, an invalid subtitle url or an unrecognised kind. Text fields pass through StringsKt.trim before
     * they are checked.
     */
    public static PlaybackRequest fromMap(Map map) {
        // The url is read first, so a bad url is rejected before any other field is examined.
        Object urlValue = map.get("url");
        String urlRaw;
        if (urlValue instanceof String) {
            urlRaw = (String) urlValue;
        } else {
            urlRaw = null;
        }
        String url;
        if (urlRaw != null) {
            url = StringsKt.trim(urlRaw).toString();
        } else {
            url = null;
        }
        if (url == null) {
            url = "";
        }
        // A url that is absent, not a String, or only spaces trims to length 0. It is rejected
        // here with its own warning, before UrlValidator is called.
        if (url.length() <= 0) {
            Logger.warn("Thiếu url");
            return null;
        }
        if (!UrlValidator.isValid(url)) {
            Logger.warn("Link phát không hợp lệ");
            return null;
        }
        Object subtitleUrlValue = map.get("subtitleUrl");
        String subtitleUrl;
        if (subtitleUrlValue instanceof String) {
            subtitleUrl = (String) subtitleUrlValue;
        } else {
            subtitleUrl = null;
        }
        String trimmedSubtitleUrl;
        // A blank subtitle URL becomes null, which means no subtitle. Only a non-blank value that
        // fails UrlValidator rejects the request.
        if (subtitleUrl != null && (trimmedSubtitleUrl = StringsKt.trim(subtitleUrl).toString()) != null) {
            if (trimmedSubtitleUrl.length() <= 0) {
                trimmedSubtitleUrl = null;
            }
            subtitleUrl = trimmedSubtitleUrl;
        } else {
            subtitleUrl = null;
        }
        if (subtitleUrl != null && !UrlValidator.isValid(subtitleUrl)) {
            Logger.warn("Link phụ đề không hợp lệ");
            return null;
        }
        Object kindValue = map.get("kind");
        String kind;
        if (kindValue instanceof String) {
            kind = (String) kindValue;
        } else {
            kind = null;
        }
        String kindLower;
        if (kind != null) {
            kindLower = kind.toLowerCase(Locale.ROOT);
        } else {
            kindLower = null;
        }
        // A missing kind means MKV
        StreamFormat streamFormat;
        // A kind that is not a String, such as the number 1, counts as missing and gives MKV.
        // "Hls" lowercases to HLS. "dash" logs the raw value and returns null.
        if (Intrinsics.areEqual(kindLower, "mkv") || kindLower == null) {
            streamFormat = StreamFormat.MKV;
        } else if (kindLower.equals("hls")) {
            streamFormat = StreamFormat.HLS;
        } else {
            WarnLogger.warnValue("kind không hợp lệ: ", map.get("kind"));
            return null;
        }
        // The style is parsed before the subtitles flag because that flag falls back to the
        // style's show value.
        SubtitleStyle subtitleStyle = SteeringManifestParser.parseSubtitleStyle(map.get("subtitleStyle"));
        Object headersValue = map.get("headers");
        if (!(headersValue instanceof Map)) {
            headersValue = null;
        }
        Map headers = (Map) headersValue;
        if (headers != null) {
            ArrayList headerPairs = new ArrayList();
            // Entries whose key or value is not a String are dropped. For example, {"A":"1","B":2}
            // becomes {"A":"1"}.
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                ValuePair pair;
                if (key instanceof String && value instanceof String) {
                    pair = new ValuePair(key, value);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    headerPairs.add(pair);
                }
            }
            headers = MapsKt.toMap(headerPairs);
        }
        if (headers == null) {
            // Headers that are absent or not a Map become EmptyMap.INSTANCE.
            headers = EmptyMap.INSTANCE;
        }
        Object thumbnailsValue = map.get("thumbnails");
        if (!(thumbnailsValue instanceof Map)) {
            thumbnailsValue = null;
        }
        Map thumbnails = (Map) thumbnailsValue;
        ValuePair thumbnailPair = null;
        if (thumbnails != null) {
            Object spriteValue = thumbnails.get("sprite");
            String sprite;
            if (spriteValue instanceof String) {
                sprite = (String) spriteValue;
            } else {
                sprite = null;
            }
            if (sprite != null) {
                sprite = StringsKt.trim(sprite).toString();
            }
            if (sprite == null) {
                sprite = "";
            }
            Object vttValue = thumbnails.get("vtt");
            String vtt;
            if (vttValue instanceof String) {
                vtt = (String) vttValue;
            } else {
                vtt = null;
            }
            if (vtt != null) {
                vtt = StringsKt.trim(vtt).toString();
            }
            if (vtt == null) {
                vtt = "";
            }
            // Both thumbnail URLs must pass UrlValidator. If either fails, thumbSprite and
            // thumbVtt are both null.
            if (UrlValidator.isValid(sprite) && UrlValidator.isValid(vtt)) {
                thumbnailPair = new ValuePair(sprite, vtt);
            }
        }
        ValuePair subtitlePair = parseSubtitlePair(map.get("dialogSubtitleUrl"), map.get("infoSubtitleUrl"));
        // getString never returns null, so these identity and title fields become "" when absent,
        // untrimmed when present.
        String movieId = getString("movieId", map);
        String episodeId = getString("episodeId", map);
        String sourceId = getString("sourceId", map);
        String title = getString("title", map);
        String episodeTitle = getString("episodeTitle", map);
        // Negative numbers are clamped to zero here and for bitrateKbps. For example, resumeSec -5
        // becomes 0.0.
        double resumeSec = getDouble("resumeSec", map);
        if (resumeSec < 0.0d) {
            resumeSec = 0.0d;
        }
        double skipIntroSec = getDouble("skipIntroSec", map);
        if (skipIntroSec < 0.0d) {
            skipIntroSec = 0.0d;
        }
        String variant = getString("variant", map);
        double bitrateKbps = getDouble("bitrateKbps", map);
        if (bitrateKbps < 0.0d) {
            bitrateKbps = 0.0d;
        }
        Object subtitlesOnValue = map.get("subtitlesOn");
        if (!(subtitlesOnValue instanceof Boolean)) {
            subtitlesOnValue = null;
        }
        Boolean subtitlesOnFlag = (Boolean) subtitlesOnValue;
        // Without an explicit flag, the style decides; default is on
        if (subtitlesOnFlag == null) {
            // With no style given, the default below applies.
            if (subtitleStyle != null) {
                // Worked case: when subtitlesOn is absent and the style has show set to false,
                // subtitles are off. A non-Boolean subtitlesOn such as "yes" counts as absent.
                subtitlesOnFlag = subtitleStyle.show;
            } else {
                subtitlesOnFlag = null;
            }
            if (subtitlesOnFlag == null) {
                subtitlesOnFlag = Boolean.TRUE;
            }
        }
        boolean subtitlesOn = subtitlesOnFlag.booleanValue();
        Object matchFrameRateValue = map.get("matchFrameRate");
        if (!(matchFrameRateValue instanceof Boolean)) {
            matchFrameRateValue = null;
        }
        // Stays null when the key is absent or not a Boolean, so callers can tell "not specified"
        // apart from false.
        Boolean matchFrameRate = (Boolean) matchFrameRateValue;
        Object preferredAudioValue = map.get("preferredAudio");
        String preferredAudio;
        if (preferredAudioValue instanceof String) {
            preferredAudio = (String) preferredAudioValue;
        } else {
            preferredAudio = null;
        }
        if (preferredAudio != null) {
            preferredAudio = preferredAudio.toLowerCase(Locale.ROOT);
        }
        // Only a value that lowercases to exactly "dub" turns this on. "DUB" gives true, but " dub
        // " is not trimmed and gives false.
        boolean preferDub = Intrinsics.areEqual(preferredAudio, "dub");
        Object nextEpisodeTitleValue = map.get("nextEpisodeTitle");
        if (!(nextEpisodeTitleValue instanceof String)) {
            nextEpisodeTitleValue = null;
        }
        String nextEpisodeTitleRaw = (String) nextEpisodeTitleValue;
        String nextEpisodeTitle;
        // A next-episode title that is empty after StringsKt.trim becomes null rather than "".
        if (nextEpisodeTitleRaw == null || (nextEpisodeTitle = StringsKt.trim(nextEpisodeTitleRaw).toString()) == null || nextEpisodeTitle.length() <= 0) {
            nextEpisodeTitle = null;
        }
        Object autoplayNextValue = map.get("autoplayNext");
        if (!(autoplayNextValue instanceof Boolean)) {
            autoplayNextValue = null;
        }
        Boolean autoplayNextFlag = (Boolean) autoplayNextValue;
        // Only a real Boolean counts, so the String "true" leaves autoplay off.
        boolean autoplayNext = autoplayNextFlag != null ? autoplayNextFlag.booleanValue() : false;
        Object variantsValue = map.get("variants");
        if (!(variantsValue instanceof List)) {
            variantsValue = null;
        }
        Iterable variantItems = (List) variantsValue;
        if (variantItems == null) {
            variantItems = EmptyList.INSTANCE;
        }
        ArrayList parsedVariants = new ArrayList();
        // Items that are not maps are skipped. The id and label are trimmed, and both must be
        // non-empty. An unknown kind leaves a null format and does not reject the variant.
        for (Object item : variantItems) {
            if (!(item instanceof Map)) {
                item = null;
            }
            Map variantMap = (Map) item;
            if (variantMap != null) {
                Object idValue = variantMap.get("id");
                String id = idValue instanceof String ? (String) idValue : null;
                if (id == null || (id = StringsKt.trim(id).toString()) == null) {
                    id = "";
                }
                Object labelValue = variantMap.get("label");
                if (!(labelValue instanceof String)) {
                    labelValue = null;
                }
                String label = (String) labelValue;
                if (label == null || (label = StringsKt.trim(label).toString()) == null) {
                    label = "";
                }
                if (id.length() != 0 && label.length() != 0) {
                    Object variantKind = variantMap.get("kind");
                    if (!(variantKind instanceof String)) {
                        variantKind = null;
                    }
                    StreamFormat variantFormat = parseKind((String) variantKind);
                    item = new TrackInfo(id, label, variantFormat);
                } else {
                    item = null;
                }
            }
            if (item != null) {
                parsedVariants.add(item);
            }
        }
        // Drop variants with a duplicate id, keeping the first
        HashSet seenVariantIds = new HashSet();
        ArrayList variants = new ArrayList();
        for (Object variantItem : parsedVariants) {
            // HashSet.add returns false for an id already seen, so the first occurrence wins. For
            // example, ids a/720p then a/1080p keep only 720p.
            if (seenVariantIds.add(((TrackInfo) variantItem).id)) {
                variants.add(variantItem);
            }
        }
        Object selectedVariantValue = map.get("selectedVariantId");
        if (!(selectedVariantValue instanceof String)) {
            selectedVariantValue = null;
        }
        String selectedVariantId = (String) selectedVariantValue;
        // Unlike lighterVariantId, this value is not passed through StringsKt.trim and is not checked
        // against the variant list.
        if (selectedVariantId == null || selectedVariantId.length() <= 0) {
            selectedVariantId = null;
        }
        String thumbSprite;
        if (thumbnailPair != null) {
            thumbSprite = (String) thumbnailPair.first;
        } else {
            thumbSprite = null;
        }
        String thumbVtt;
        if (thumbnailPair != null) {
            thumbVtt = (String) thumbnailPair.second;
        } else {
            thumbVtt = null;
        }
        Object lighterVariantValue = map.get("lighterVariantId");
        if (!(lighterVariantValue instanceof String)) {
            lighterVariantValue = null;
        }
        String lighterVariantRaw = (String) lighterVariantValue;
        String lighterVariantId;
        // Unlike selectedVariantId, this value is trimmed first, and a blank value becomes null.
        if (lighterVariantRaw == null || (lighterVariantId = StringsKt.trim(lighterVariantRaw).toString()) == null || lighterVariantId.length() <= 0) {
            lighterVariantId = null;
        }
        Set suggestedActions = parseSuggestActions(map.get("suggestActions"));
        // The raw map value goes to NumberUtils.toSeekStep with no default applied here, whereas
        // fromBundle supplies 10 when the key is absent.
        int seekStep = NumberUtils.toSeekStep(map.get("gestureSeekStepSec"));
        Object gestureVolumeValue = map.get("gestureVolume");
        if (!(gestureVolumeValue instanceof Boolean)) {
            gestureVolumeValue = null;
        }
        Boolean gestureVolumeFlag = (Boolean) gestureVolumeValue;
        // Each gesture toggle is enabled unless an actual Boolean false is given.
        boolean gestureVolume = gestureVolumeFlag != null ? gestureVolumeFlag.booleanValue() : true;
        Object gestureBrightnessValue = map.get("gestureBrightness");
        if (!(gestureBrightnessValue instanceof Boolean)) {
            gestureBrightnessValue = null;
        }
        Boolean gestureBrightnessFlag = (Boolean) gestureBrightnessValue;
        boolean gestureBrightness = gestureBrightnessFlag != null ? gestureBrightnessFlag.booleanValue() : true;
        Object gestureHoldSpeedValue = map.get("gestureHoldSpeed");
        if (!(gestureHoldSpeedValue instanceof Boolean)) {
            gestureHoldSpeedValue = null;
        }
        Boolean gestureHoldSpeedFlag = (Boolean) gestureHoldSpeedValue;
        GestureSettings gestureSettings = new GestureSettings(seekStep, gestureVolume, gestureBrightness, gestureHoldSpeedFlag != null ? gestureHoldSpeedFlag.booleanValue() : true);
        Object episodesValue = map.get("episodes");
        if (!(episodesValue instanceof List)) {
            episodesValue = null;
        }
        Iterable episodeItems = (List) episodesValue;
        if (episodeItems == null) {
            episodeItems = EmptyList.INSTANCE;
        }
        ArrayList parsedEpisodes = new ArrayList();
        for (Object item : episodeItems) {
            if (!(item instanceof Map)) {
                item = null;
            }
            Map episodeMap = (Map) item;
            if (episodeMap != null) {
                Object idValue = episodeMap.get("id");
                String id = idValue instanceof String ? (String) idValue : null;
                if (id == null || (id = StringsKt.trim(id).toString()) == null) {
                    id = "";
                }
                Object titleValue = episodeMap.get("title");
                if (!(titleValue instanceof String)) {
                    titleValue = null;
                }
                String entryTitle = (String) titleValue;
                if (entryTitle == null || (entryTitle = StringsKt.trim(entryTitle).toString()) == null) {
                    entryTitle = "";
                }
                // Episodes need only a non-empty trimmed id. For example, {id:" e1 ", title:""}
                // becomes an entry with id "e1" and title "e1".
                if (id.length() != 0) {
                    // An episode without a title shows its id
                    if (entryTitle.length() == 0) {
                        entryTitle = id;
                    }
                    item = new EpisodeEntry(id, entryTitle);
                } else {
                    item = null;
                }
            }
            if (item != null) {
                parsedEpisodes.add(item);
            }
        }
        HashSet seenEpisodeIds = new HashSet();
        ArrayList episodes = new ArrayList();
        for (Object episodeItem : parsedEpisodes) {
            // Duplicate episode ids keep their first entry, in the same way as variants.
            if (seenEpisodeIds.add(((EpisodeEntry) episodeItem).id)) {
                episodes.add(episodeItem);
            }
        }
        String dialogSubtitleUrl = subtitlePair != null ? (String) subtitlePair.first : null;
        String infoSubtitleUrl = subtitlePair != null ? (String) subtitlePair.second : null;
        // The raw "mirrors" value goes straight to ListUtils.copyList. Unlike fromBundle, no
        // per-mirror checks are made here.
        List mirrors = ListUtils.copyList(map.get("mirrors"));
        // Uses the same constructor argument order as fromBundle, so both paths fill identical
        // PlaybackRequest fields.
        return new PlaybackRequest(movieId, episodeId, sourceId, streamFormat, url, subtitleUrl, title, episodeTitle, resumeSec, skipIntroSec, variant, headers, bitrateKbps, subtitlesOn, subtitleStyle, matchFrameRate, preferDub, nextEpisodeTitle, autoplayNext, variants, selectedVariantId, thumbSprite, thumbVtt, lighterVariantId, suggestedActions, gestureSettings, episodes, dialogSubtitleUrl, infoSubtitleUrl, mirrors);
    }
}
