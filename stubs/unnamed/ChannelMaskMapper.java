package unnamed;

import android.media.AudioFormat;

/** Stands in for the media library's channel-count to output channel mask table. */
public final class ChannelMaskMapper {
    public static Integer toChannelMask(int channelCount) {
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            default:
                return AudioFormat.CHANNEL_INVALID;
        }
    }

    public static final String TAG = "DefaultFrameProcessor";

    /**
     * Index of the last element at or below value (below only, when exclusive), stepping back
     * to the first of equal elements; -1 when there is none. The array is sorted.
     */
    public static int floorIndex(long[] array, long value, boolean exclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            return -(index + 2);
        }
        while (index > 0 && array[index - 1] == value) {
            index--;
        }
        return exclusive ? index - 1 : index;
    }

    /**
     * Index of the first element at or above value (above only, when not inclusive), stepping on
     * to the last of equal elements; -1 when there is none. The array is sorted.
     */
    public static int ceilIndex(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 1);
            return index < array.length ? index : -1;
        }
        while (index < array.length - 1 && array[index + 1] == value) {
            index++;
        }
        index = inclusive ? index : index + 1;
        return index < array.length ? index : -1;
    }

    /** Unset (Long.MIN_VALUE + 1) and end of source (Long.MIN_VALUE) pass through unchanged. */
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static android.os.Looper getLooper() {
        android.os.Looper looper = android.os.Looper.myLooper();
        return looper != null ? looper : android.os.Looper.getMainLooper();
    }

    /** A four-character box type as text, such as "ftyp". */
    public static String typeName(int type) {
        return "" + (char) (type >>> 24 & 0xFF) + (char) (type >> 16 & 0xFF) + (char) (type >> 8 & 0xFF) + (char) (type & 0xFF);
    }
}
