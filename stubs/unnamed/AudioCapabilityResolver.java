// Stands in for media3's AudioCapabilities factory: reads the encodings an HDMI plug broadcast names.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import java.util.List;

public final class AudioCapabilityResolver {
    public static int[] fromIntent(Context context, Intent intent, AudioPlaybackAttributes attributes, AudioDeviceInfo routedDevice, List devices) {
        int[] encodings = intent == null ? null : intent.getIntArrayExtra("android.media.extra.ENCODINGS");
        return encodings != null ? encodings : new int[]{2};
    }
}
