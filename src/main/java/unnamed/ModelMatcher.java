/*
 * Reports whether Build.MODEL, uppercased with Locale.ROOT, matches any list entry under
 * PrefixChecks.contains. It stops at the first match and returns false for an empty list.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ModelMatcher {
    public static boolean matchesDeviceModel(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String s = (String) it.next();
            String MODEL = Build.MODEL;
            // getClass throws NullPointerException if Build.MODEL is null, before any comparison.
            MODEL.getClass();
            String model = MODEL;
            model = model.toUpperCase(Locale.ROOT);
            model.getClass();
            if (PrefixChecks.contains(model, s, false)) {
                return true;
            }
        }
        return false;
    }
}
