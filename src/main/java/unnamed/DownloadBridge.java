package unnamed;

/** The downloads channel to Dart while an engine runs; null otherwise. */
public final class DownloadBridge {
    public static MethodChannel channel;
}
