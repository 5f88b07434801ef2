package unnamed;

import android.media.AudioDescriptor;

/** Stands in for an API-level cast helper. */
public final class AudioDescriptorCaster {
    public static AudioDescriptor cast(Object value) {
        return (AudioDescriptor) value;
    }

    /** A failed precondition. */
    public static void fail() {
        throw new IllegalArgumentException();
    }
}
