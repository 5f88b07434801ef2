/*
 * Immutable bundle of everything one playback needs, filled once through the constructor. Besides
 * storing its thirty arguments it derives isSeries from the episode list, and isOffline and isLive
 * read only the final fields url, kind and isSeries, so a request's classification does not change
 * after construction.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the player is asked to play: the stream, its subtitles, headers, variants, episodes,
 * mirrors and the viewer's settings. Built by PlaybackLinkParser.
 */
public final class PlaybackRequest {
    /** The suggestion actions the player can offer; others are dropped by the parser. */
    public static final Set<String> SUPPORTED_ACTIONS = Set.of("lighter", "mirror", "hls", "reload");

    public final String movieId;
    public final String episodeId;
    public final String sourceId;
    public final StreamFormat kind;
    public final String url;
    public final String subtitleUrl;
    public final String title;
    public final String episodeTitle;
    /**
     * Seconds as a double, so fractions of a second are kept.
     */
    public final double resumeSec;
    public final double skipIntroSec;
    public final String variant;
    public final Map headers;
    public final double bitrateKbps;
    public final boolean subtitlesOn;
    public final SubtitleStyle subtitleStyle;
    /**
     * Boxed, so null can stand apart from an explicit true or false.
     */
    public final Boolean matchFrameRate;
    public final boolean preferDub;
    public final String nextEpisodeTitle;
    public final boolean autoplayNext;
    public final List variants;
    public final String selectedVariantId;
    public final String thumbSprite;
    public final String thumbVtt;
    public final String lighterVariantId;
    public final Set suggestActions;
    public final GestureSettings gestures;
    public final List episodes;
    public final String dialogSubtitleUrl;
    public final String infoSubtitleUrl;
    public final List mirrors;
    /** Part of a series: the request lists episodes. */
    public final boolean isSeries;

    /**
     * Arguments are stored as given, with no copies or null checks, so lists, maps and sets stay
     * shared with the caller.
     */
    public PlaybackRequest(String movieId, String episodeId, String sourceId, StreamFormat kind, String url, String subtitleUrl, String title, String episodeTitle, double resumeSec, double skipIntroSec, String variant, Map headers, double bitrateKbps, boolean subtitlesOn, SubtitleStyle subtitleStyle, Boolean matchFrameRate, boolean preferDub, String nextEpisodeTitle, boolean autoplayNext, List variants, String selectedVariantId, String thumbSprite, String thumbVtt, String lighterVariantId, Set suggestActions, GestureSettings gestures, List episodes, String dialogSubtitleUrl, String infoSubtitleUrl, List mirrors) {
        this.movieId = movieId;
        this.episodeId = episodeId;
        this.sourceId = sourceId;
        this.kind = kind;
        this.url = url;
        this.subtitleUrl = subtitleUrl;
        this.title = title;
        this.episodeTitle = episodeTitle;
        this.resumeSec = resumeSec;
        this.skipIntroSec = skipIntroSec;
        this.variant = variant;
        this.headers = headers;
        this.bitrateKbps = bitrateKbps;
        this.subtitlesOn = subtitlesOn;
        this.subtitleStyle = subtitleStyle;
        this.matchFrameRate = matchFrameRate;
        this.preferDub = preferDub;
        this.nextEpisodeTitle = nextEpisodeTitle;
        this.autoplayNext = autoplayNext;
        this.variants = variants;
        this.selectedVariantId = selectedVariantId;
        this.thumbSprite = thumbSprite;
        this.thumbVtt = thumbVtt;
        this.lighterVariantId = lighterVariantId;
        this.suggestActions = suggestActions;
        this.gestures = gestures;
        this.episodes = episodes;
        this.dialogSubtitleUrl = dialogSubtitleUrl;
        this.infoSubtitleUrl = infoSubtitleUrl;
        this.mirrors = mirrors;
        // A null and an empty episode list both mean not a series; one episode is enough, for
        // example a list of one gives true.
        this.isSeries = episodes != null && !episodes.isEmpty();
    }

    /** A local file or content uri rather than a network stream. */
    public boolean isOffline() {
        // Only the scheme prefix is checked: "/sdcard/a.mp4" and "file:..." give true, any http or
        // https url and a null url give false.
        return url != null && (url.startsWith("file:") || url.startsWith("content:") || url.startsWith("/"));
    }

    /** An HLS stream outside any series, which the player treats as live. */
    public boolean isLive() {
        // For example kind HLS with null episodes gives true, HLS with two episodes gives false,
        // and any other kind gives false.
        return kind == StreamFormat.HLS && !isSeries;
    }
}
