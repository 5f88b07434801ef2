/*
 * Converts between camera2 CaptureRequest keys and Config options: createOption wraps a key as an
 * option whose token is the key itself, and toCaptureRequestMap recovers those keys with their
 * values from a Config.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Set;

public abstract class CaptureRequestUtilsKt {
    public static final ConfigOption createOption(CaptureRequest.Key key) {
        // getClass() forces a NullPointerException on a null key before its name is read.
        key.getClass();
        return new ConfigOption("camera2.captureRequest.option." + key.getName(), Object.class, key);
    }

    /**
     * Skips options whose token is not a CaptureRequest.Key and options with null values; the
     * LinkedHashMap keeps the order in which config.getOptions() yields them.
     */
    public static final LinkedHashMap toCaptureRequestMap(Config config) {
        CaptureRequest.Key key;
        LinkedHashMap map = new LinkedHashMap();
        for (ConfigOption option : (Set<ConfigOption>) config.getOptions()) {
            key = null;
            Object token = option.token;
            if (token instanceof CaptureRequest.Key) {
                key = (CaptureRequest.Key) token;
            }
            if (key == null) continue;
            Object value = config.getValue(option);
            if (value == null) continue;
            map.put(key, value);
        }
        return map;
    }
}
