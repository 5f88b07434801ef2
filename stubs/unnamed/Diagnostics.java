// Stands in for a library's error report.
package unnamed;

import android.util.Log;

public final class Diagnostics {
    public static void report(String message) {
        Log.e("Diagnostics", message);
    }
}
