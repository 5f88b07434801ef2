// Stands in for CameraX's Logger level check.
package unnamed;

import android.util.Log;

public final class LogUtil {
    public static boolean isDebugEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
