package unnamed;

/** Checks the links the player channel's replaceUrl gives before the player takes them. */
public final class PlayerUrls {
    /**
     * The error text for a missing or invalid url, or for a subtitle url that is neither blank nor
     * valid; null when both can be used. A blank subtitle url is allowed: it clears subtitles.
     */
    public static String validate(String url, String subtitleUrl) {
        if (url == null || url.isEmpty()) {
            return "Thiếu url";
        }
        if (!UrlValidator.isValid(url)) {
            return "Link phát không hợp lệ";
        }
        if (subtitleUrl != null && !subtitleUrl.isEmpty() && !UrlValidator.isValid(subtitleUrl)) {
            return "Link phụ đề không hợp lệ";
        }
        return null;
    }
}
