package unnamed;

import java.util.List;

public abstract class ChunkEmitter {
    /**
     * Emits the chunk at the given index, lasting until the next event time.
     *
     * @param chunkIndex The zero-based index of the chunk.
     * @param consumer   The consumer to pass the chunk to.
     */
    public static void emitChunk(LegacySubtitle drive, int chunkIndex, MediaConsumer consumer) {
        // A chunk starts at its own event time.
        long startUs = drive.getEventTime(chunkIndex);

        List subs = drive.getCues(startUs);
        // Chunks with no content at their start are skipped, whatever their duration.
        if (subs.isEmpty()) return;

        // The last index has no following time to end it, so nothing is emitted for it.
        if (chunkIndex == drive.getEventTimeCount() - 1) {
            WebViewApiHandler.failState();
            return;
        }

        // Example: times 1000 and 3500 give a 2500 µs chunk.
        long durationUs = drive.getEventTime(chunkIndex + 1) - drive.getEventTime(chunkIndex);

        // Only chunks with a positive duration are emitted.
        if (durationUs > 0) {
            consumer.accept(new CuesWithTiming(startUs, durationUs, subs));
        }
    }

    /**
     * Emits the chunks starting from the start position in the bounds.
     *
     * <p>If the start position falls inside a chunk, the part from the start position to the next
     * chunk is emitted first. When the bounds ask for all chunks, the chunks before the start
     * position and the part of the cut chunk before it are emitted afterwards.
     *
     * @param chunkTimeUs   The source of the chunk times and contents.
     * @param chunkBoundsUs The start position and whether all chunks are wanted.
     * @param consumer      The consumer to pass the chunks to.
     */
    public static void emitChunksFrom(
        LegacySubtitle chunkTimeUs, OutputOptions chunkBoundsUs, MediaConsumer consumer) {
        // The start index of the first chunk that will be emitted.
        int startIndex;
        long ts = chunkBoundsUs.startTimeUs;
        // An unset start position starts from the first chunk.
        if (ts == -9223372036854775807L) {
            startIndex = 0;
        } else {
            // -1 means no chunk starts after ts. Using I() makes the forward loop emit nothing.
            startIndex = chunkTimeUs.getNextEventTimeIndex(ts);
            if (startIndex == -1) {
                startIndex = chunkTimeUs.getEventTimeCount();
            }

            // Handle the case where the start position occurs exactly at the start of a chunk.
            if (startIndex > 0 && chunkTimeUs.getEventTime(startIndex - 1) == ts) {
                startIndex -= 1;
            }
        }

        boolean shouldEmitHeadVariableChunk = false;
        if (ts != -9223372036854775807L && startIndex < chunkTimeUs.getEventTimeCount()) {
            List subtitlesAtStartUs = chunkTimeUs.getCues(ts);
            long nextFixedChunkStartUs = chunkTimeUs.getEventTime(startIndex);
            // Example: ts 1500 and the next chunk at 3000 give a 1500 µs head piece covering the
            // rest of the cut chunk.
            if (!subtitlesAtStartUs.isEmpty() && chunkBoundsUs.startTimeUs < nextFixedChunkStartUs) {
                shouldEmitHeadVariableChunk = true;
                consumer.accept(
                    new CuesWithTiming(
                        chunkBoundsUs.startTimeUs,
                        nextFixedChunkStartUs - chunkBoundsUs.startTimeUs,
                        subtitlesAtStartUs));
            }
        }

        // Emit the chunks from the start index onwards.
        for (int i = startIndex; i < chunkTimeUs.getEventTimeCount(); i++) {
            emitChunk(chunkTimeUs, i, consumer);
        }

        // Without b, only content from the start position on is emitted.
        if (!chunkBoundsUs.outputAllCues) {
            return;
        }

        // Also emit the chunks before the start position, and the part of the cut chunk before it.
        int tailStartIndex = shouldEmitHeadVariableChunk ? startIndex - 1 : startIndex;
        for (int i = 0; i < tailStartIndex; i++) {
            emitChunk(chunkTimeUs, i, consumer);
        }

        if (shouldEmitHeadVariableChunk) {
            List subtitlesAtStartUs = chunkTimeUs.getCues(ts);
            long chunkStartUs = chunkTimeUs.getEventTime(tailStartIndex);
            // Example: a cut chunk starting at 1000 with ts 1500 gives a 500 µs piece, so the head
            // and tail pieces cover that chunk exactly once.
            long chunkDurationUs = ts - chunkTimeUs.getEventTime(tailStartIndex);
            consumer.accept(new CuesWithTiming(chunkStartUs, chunkDurationUs, subtitlesAtStartUs));
        }
    }
}
