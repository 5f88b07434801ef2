package unnamed;

import java.util.function.Function;

/** Stands in for the media library's sort key of a channel mask: its channel count. */
public final class AudioDescriptorKeyFunction implements Function<Object, Integer> {
    @Override
    public Integer apply(Object channelMask) {
        return Integer.bitCount((Integer) channelMask);
    }
}
