package unnamed;

/**
 * Stands in for the web view plugin's error under the name the client-certificate and asset
 * handlers catch; it is the plugin's FlutterError, its message also kept as errorMessage.
 */
public class ChannelError extends FlutterError {
    public final String errorMessage;

    public ChannelError(String code, String message, Object details) {
        super(code, message, details);
        this.errorMessage = message;
    }
}
