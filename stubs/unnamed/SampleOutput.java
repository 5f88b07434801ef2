package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/** Stands in for the media engine's track output: keeps the format, the sample bytes and each sample's metadata. */
public class SampleOutput {
    public TrackFormat format;
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    /** One {timeUs, flags, size, offset} entry per sample. */
    public final ArrayList samples = new ArrayList();

    public void format(TrackFormat format) {
        this.format = format;
    }

    /** Appends up to length bytes from the input; -1 at its end when allowed. */
    public int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) {
        byte[] buffer = new byte[length];
        int count = input.read(buffer, 0, length);
        if (count == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw ExtractorInput.endOfInput();
        }
        data.write(buffer, 0, count);
        return count;
    }

    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        samples.add(new long[]{timeUs, flags, size, offset});
    }
}
