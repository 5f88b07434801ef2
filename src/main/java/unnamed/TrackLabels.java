/*
 * Builds Vietnamese display labels for media tracks. getTrackLabel joins a language name from
 * getLanguageLabel with a codec and channel-layout summary from getAudioDescription, dropping the
 * summary when the language part already mentions the codec. Language names come from the track's
 * label when it is non-blank, else from its language tag, else from a numbered fallback.
 */
package unnamed;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class TrackLabels {
    /**
     * A null or unlisted MIME type yields an empty string, so unknown codecs never show a channel
     * count.
     */
    public static String getAudioDescription(int channelCount, String mimeType) {
        String codec = "";

        if (mimeType != null) {
            switch (mimeType) {
                case "audio/vnd.dts.hd":
                case "audio/vnd.dts":
                    codec = "DTS";
                    break;
                case "audio/eac3-joc":
                    codec = "DDP Atmos";
                    break;
                case "audio/true-hd":
                    codec = "TrueHD";
                    break;
                case "audio/eac3":
                    codec = "DDP";
                    break;
                case "audio/ac4":
                    codec = "AC4";
                    break;
                case "audio/ac3":
                    codec = "AC3";
                    break;
                case "audio/mp4a-latm":
                    codec = "AAC";
                    break;
                case "audio/opus":
                    codec = "Opus";
                    break;
                case "audio/vorbis":
                    codec = "Vorbis";
                    break;
                case "audio/flac":
                    codec = "FLAC";
                    break;
                case "audio/mpeg":
                    codec = "MP3";
                    break;
                default:
                    codec = "";
                    break;
            }
        }

        if (codec.length() == 0) return "";

        String channels;
        // Common layouts get the usual notation, other positive counts become a number followed by
        // kênh, and zero or negative counts leave the codec alone; audio/eac3 with 6 channels
        // gives the parts DDP and 5.1.
        switch (channelCount) {
            case 1:
                channels = "1.0";
                break;
            case 2:
                channels = "2.0";
                break;
            case 6:
                channels = "5.1";
                break;
            case 8:
                channels = "7.1";
                break;
            default:
                channels = channelCount > 0 ? channelCount + " kênh" : "";
                break;
        }

        if (channels.length() == 0) return codec;
        return Errors.concat(codec, " ", channels);
    }

    public static String getLanguageLabel(TrackInfo track, int index) {
        String lbl = track.label;

        // A non-blank label takes precedence over the language tag
        if (lbl != null && !StringUtils.trim(lbl).toString().toString().isEmpty()) {
            // Matching uses the lowercased, accent-stripped form, so "Vietnamese" or "ENGLISH "
            // hit a case, while unmatched labels come back trimmed with their original case and
            // accents.
            String code = StringUtils.trim(stripAccents(StringUtils.trim(lbl).toString())).toString();
            switch (code) {
                case "vietnam":
                case "vietnamese":
                    return "Thuyết minh";
                case "english":
                    return "Tiếng Anh";
                case "korean":
                    return "Tiếng Hàn";
                case "japanese":
                case "japan":
                    return "Tiếng Nhật";
                case "china":
                case "chinese":
                    return "Tiếng Trung";
            }
            return StringUtils.trim(lbl).toString();
        }

        String tag = track.language;
        if (tag != null) {
            // Only the part of the lowercased tag before '-' is matched against the base codes.
            String baseTag = StringUtils.substringBefore(tag.toLowerCase(Locale.ROOT), '-');
            switch (baseTag) {
                case "vi":
                case "vie":
                    return "Tiếng Việt";
                case "en":
                case "eng":
                    return "Tiếng Anh";
                case "ko":
                case "kor":
                    return "Tiếng Hàn";
                case "ja":
                case "jpn":
                    return "Tiếng Nhật";
                case "zh":
                case "zho":
                case "chi":
                case "cmn":
                case "yue":
                    return "Tiếng Trung";
            }
        }

        // Fallback numbers tracks from one, so index 0 is labelled 1 after the Luồng prefix.
        return Errors.numbered(index + 1, "Luồng ");
    }

    public static String getTrackLabel(TrackInfo trackInfo, int index) {
        String lang = getLanguageLabel(trackInfo, index);
        String audio = getAudioDescription(trackInfo.channelCount, trackInfo.mimeType);
        // Compares only the codec word before the first space, e.g. DDP from "DDP 5.1", so a label
        // already naming the codec is returned alone.
        if (audio.length() == 0 || StringUtils.contains(lang, StringUtils.substringBefore(audio, ' '), true)) return lang;
        return Errors.concat(lang, " · ", audio);
    }

    /**
     * Lowercases, decomposes with NFD and drops combining marks, then maps đ to d because NFD does
     * not split that letter; "Tiếng Việt" becomes "tieng viet".
     */
    public static String stripAccents(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        String normalized = Normalizer.normalize(lower, Normalizer.Form.NFD);
        String removedMarks = Pattern.compile("\\p{M}+")
                .matcher(normalized)
                .replaceAll("");
        return removedMarks.replace('đ', 'd');
    }
}
