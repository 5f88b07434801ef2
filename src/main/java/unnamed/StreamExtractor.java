/*
 * Contract for a stream extractor that reads from an ExtractorInput into an ExtractorOutput. Only
 * getTracks has a default, which returns the shared SharedLists.EMPTY list.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public interface StreamExtractor {
    default List getTracks() {
        ListDefault listDefault = ListDefaults.INITIAL;
        return SharedLists.EMPTY;
    }

    void release();

    int read(ExtractorInput extractorInput, FrameResult frameResult) throws IOException, IllegalAccessException;

    void seek(long position, long timeUs);

    void setOutput(ExtractorOutput output);

    boolean sniff(ExtractorInput extractorInput) throws EOFException;
}
