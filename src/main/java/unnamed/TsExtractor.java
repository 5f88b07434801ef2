/*
 * Reads an MPEG transport stream. sniff finds the 188-byte packet alignment, and each read call
 * handles at most one packet or asks the caller to reposition. Packets are routed by PID to
 * readers in payloadReaders, which starts with PID 0 mapped to a section reader wrapping a
 * PatReader given this extractor. Once outputsReady is set and the input length is known, outside
 * mode 2, read measures the duration from the first and last PCR, installs a seek map, and
 * restarts parsing from byte 0. Mode 2 refuses seek, skips continuity checks and throws after too
 * many unsynchronized bytes.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TsExtractor implements StreamExtractor {
    public final ExtractorClock clock;
    public final int mode;
    public final int flags;
    public final TimestampAdjusterProvider timestampAdjuster;
    public final SparseArray payloadReaders;
    /**
     * Timestamp adjusters reset on seek: an immutable singleton list in modes 1 and 2, a mutable
     * list otherwise.
     */
    public final List tracks;
    public final SparseBooleanArray seenPids;
    /**
     * Packets for PIDs in this set are withheld from readers until outputsReady, except in mode 2.
     */
    public final SparseBooleanArray pesPids;
    public final SparseIntArray continuityCounters;
    public final ParsableByteArray packetBuffer;
    public final TsDurationReader indexSeeker;
    public ExtractorOutput output;
    public BinarySearchSeeker tsSeeker;
    public boolean outputsReady;
    /**
     * Starts at -1. A value of 0 or less makes the duration step skip both PCR searches.
     */
    public int pcrPid;
    public int counter;
    public TsPayloadReader sectionReader;
    /**
     * Bytes dropped while hunting for a sync byte; reset on seek and whenever a complete packet is
     * buffered.
     */
    public int skippedBytes;
    public boolean seekInitialized;
    public boolean seekPending;

    public TsExtractor(int mode, int flags, TimestampAdjusterProvider timestampAdjuster, TimestampAdjuster adjuster, ExtractorClock clock) {
        this.clock = clock;
        this.mode = mode;
        this.flags = flags;

        this.timestampAdjuster = timestampAdjuster;
        if (mode == 1 || mode == 2) {
            this.tracks = Collections.singletonList(adjuster);
        } else {
           ArrayList list = new ArrayList();
            list.add(adjuster);
           this.tracks = list;
        }

        this.packetBuffer = new ParsableByteArray(0, new byte[9400]);
        seenPids = new SparseBooleanArray();
        pesPids = new SparseBooleanArray();
        payloadReaders = new SparseArray();
        continuityCounters = new SparseIntArray();
        indexSeeker = new TsDurationReader(1);
        output = ExtractorOutput.PLACEHOLDER;
        pcrPid = -1;

        seenPids.clear();
        payloadReaders.clear();

        SparseArray initialReaders = new SparseArray();
        int size = initialReaders.size();

        for (int i = 0; i < size; i++) {
            int key = initialReaders.keyAt(i);
            TsPayloadReader value = (TsPayloadReader) initialReaders.valueAt(i);
            payloadReaders.put(key, value);
        }

        // PID 0 carries the program association table in transport streams, so parsing starts from
        // this reader.
        payloadReaders.put(0, new SectionReader(new PatReader(this)));
        sectionReader = null;
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        int packetSize = 188;
        byte[] header = this.packetBuffer.data;


        BufferedExtractorInput bufferedInput = (BufferedExtractorInput) input;
        // Peeks 940 bytes, five packets, without consuming them; skipFully later drops only the
        // bytes before the chosen offset.
        bufferedInput.peekFully(header, 0, 940, false);

        // An offset below 188 is accepted only when it and the four bytes 188 apart after it are
        // all 0x47. For example, offset 3 checks indexes 3, 191, 379, 567 and 755, and the largest
        // index ever checked, 939, stays inside the peeked bytes.
        outer:
        for (int offset = 0; offset < packetSize; ++offset) {
            for (int i = 0; i < 5; ++i) {
                int index = offset + i * packetSize;
                if (header[index] != 71) {  // 'G' = 0x47 (Sync byte)
                    continue outer;
                }
            }
            bufferedInput.skipFully(offset, false);
            return true;
        }

        return false;
    }

    @Override
    public final void seek(long position, long timeUs) {
        boolean needsSeek;
        boolean hasInvalidTimestamp;
        SparseArray readers = this.payloadReaders;
        List adjusters = this.tracks;
        Checks.checkState(this.mode != 2);
        int adjusterCount = adjusters.size();

        for (int i = 0; i < adjusterCount; ++i) {
            TimestampAdjuster adjuster = (TimestampAdjuster) adjusters.get(i);
            long firstTimestamp;
            // The first sample timestamp is read under the adjuster's own lock.
            synchronized (adjuster) {
                firstTimestamp = adjuster.firstSampleTimestampUs;
            }
            needsSeek = firstTimestamp == -9223372036854775807L;
            if (!needsSeek) {
                long offset = adjuster.getTimestampOffsetUs();
                needsSeek = false;
                // An adjuster is reset when it has no first sample yet, or when its offset is set,
                // nonzero and different from timeUs.
                hasInvalidTimestamp = offset == -9223372036854775807L || offset == 0L || offset == timeUs;
                if (!hasInvalidTimestamp) {
                    needsSeek = true;
                }
            }

            if (needsSeek) {
                adjuster.reset(timeUs);
            }
        }

        // Only a nonzero target reaches the binary-search seeker, so the seek(0, 0) restart leaves
        // its target alone.
        if (timeUs != 0L) {
            BinarySearchSeeker seeker = this.tsSeeker;
            if (seeker != null) {
                seeker.setSeekTargetUs(timeUs);
            }
        }

        // Buffered bytes, continuity history and reader state are all dropped, so the next packet
        // is parsed from scratch.
        this.packetBuffer.reset(0);
        this.continuityCounters.clear();

        for (int i = 0; i < readers.size(); ++i) {
            ((TsPayloadReader) readers.valueAt(i)).seek();
        }

        this.skippedBytes = 0;
    }

    /**
     * Returns 0 to be called again, 1 after storing in result.position where the caller must move
     * the input, and -1 at end of input. A pending binary search returns whatever
     * handlePendingSeek gives.
     */
    @Override
    public final int read(ExtractorInput input, FrameResult result) throws IOException, ParserException, HttpDataSourceException {
        long inputLength = input.getLength();
        boolean hlsMode = this.mode == 2;
        if (this.outputsReady) {
            TsDurationReader durationReader = this.indexSeeker;
            // Duration work runs only with a known input length, outside mode 2, and until the
            // duration reader reports it is done.
            if (inputLength != -1L && !hlsMode && !durationReader.isDurationRead) {
                int pcrPid = this.pcrPid;
                TimestampAdjuster pcrAdjuster = durationReader.pcrTimestampAdjuster;
                ParsableByteArray searchBuffer = durationReader.packetBuffer;
                if (pcrPid <= 0) {
                    durationReader.readDuration(input);
                    return 0;
                }

                // Search backwards from the end of the input for the last PCR.
                if (!durationReader.lastPcrValueRead) {
                    long length = input.getLength();
                    // Searches at most 112800 bytes, which is 600 packets, back from the end. If
                    // the input is not already at that start, the caller is asked to move there.
                    int searchSize = (int) Math.min(112800L, length);
                    long searchStart = length - searchSize;
                    if (input.getPosition() != searchStart) {
                        result.position = searchStart;
                        return 1;
                    }

                    searchBuffer.reset(searchSize);
                    input.resetPeekPosition();
                    input.peekFully(searchBuffer.data, 0, searchSize);

                    long lastPcr = -9223372036854775807L;
                    int start = searchBuffer.position;
                    int limit = searchBuffer.limit;
                    int position = limit - 188;

                    search:
                    while (position >= start) {
                        byte[] data = searchBuffer.data;
                        int syncCount = 0;
                        // A candidate counts as synchronized when five consecutive slots among the
                        // nine packet-spaced slots around it hold 0x47; an out-of-range or
                        // non-0x47 slot resets the count. The PCR is read at the candidate itself.
                        // Otherwise, or when no PCR is found there, the scan steps back one byte.
                        for (int offset = -4; offset <= 4; offset++) {
                            int index = offset * 188 + position;
                            if (index < start || index >= limit || data[index] != 71) {
                                syncCount = 0;
                                continue;
                            }
                            if (++syncCount == 5) {
                                long pcr = TsUtil.readPcrFromPacket(searchBuffer, position, pcrPid);
                                if (pcr != -9223372036854775807L) {
                                    lastPcr = pcr;
                                    break search;
                                }
                                break;
                            }
                        }
                        position--;
                    }

                    durationReader.lastPcrValue = lastPcr;
                    durationReader.lastPcrValueRead = true;
                    return 0;
                }

                // Without a last PCR no duration can be computed, so control passes straight to
                // readDuration.
                if (durationReader.lastPcrValue == -9223372036854775807L) {
                    durationReader.readDuration(input);
                    return 0;
                }

                // Search forwards from the start of the input for the first PCR.
                if (!durationReader.firstPcrValueRead) {
                    int searchSize = (int) Math.min(112800L, input.getLength());
                    if (input.getPosition() != 0L) {
                        result.position = 0L;
                        return 1;
                    }

                    searchBuffer.reset(searchSize);
                    input.resetPeekPosition();
                    input.peekFully(searchBuffer.data, 0, searchSize);
                    int position = searchBuffer.position;
                    int limit = searchBuffer.limit;
                    long firstPcr;

                    while (true) {
                        if (position >= limit) {
                            firstPcr = -9223372036854775807L;
                            break;
                        }

                        // Unlike the backward search, any single 0x47 byte is tried as a packet
                        // start.
                        if (searchBuffer.data[position] == 71) {
                            firstPcr = TsUtil.readPcrFromPacket(searchBuffer, position, pcrPid);
                            if (firstPcr != -9223372036854775807L) {
                                break;
                            }
                        }

                        ++position;
                    }

                    durationReader.firstPcrValue = firstPcr;
                    durationReader.firstPcrValueRead = true;
                    return 0;
                }

                long firstPcr = durationReader.firstPcrValue;
                if (firstPcr == -9223372036854775807L) {
                    durationReader.readDuration(input);
                    return 0;
                }

                long firstUs = pcrAdjuster.ptsToUs(firstPcr);
                // Duration is the adjusted last PCR minus the first, in microseconds. For example,
                // a first value of 1,000,000 us and a last of 61,000,000 us give 60,000,000 us.
                durationReader.durationUs = pcrAdjuster.adjustTsTimestamp(durationReader.lastPcrValue) - firstUs;
                durationReader.readDuration(input);
                return 0;
            }

            // The seek map is sent to the output once. It is a binary-search seeker over the whole
            // input when the duration is known, and an unseekable map otherwise.
            if (!this.seekInitialized) {
                this.seekInitialized = true;
                long durationUs = durationReader.durationUs;
                if (durationUs != -9223372036854775807L) {
                    TimestampAdjuster pcrAdjuster = durationReader.pcrTimestampAdjuster;
                    int pcrPid = this.pcrPid;
                    SeekTimestampConverter converter = new SeekTimestampConverter(18);
                    TsPcrSeeker pcrSeeker = new TsPcrSeeker(pcrPid, pcrAdjuster);
                    BinarySearchSeeker newSeeker = this.tsSeeker = new BinarySearchSeeker(converter, pcrSeeker, durationUs, durationUs + 1L, 0L, inputLength, 188L, 940);
                    this.output.seekMap(newSeeker.seekMap);
                } else {
                    this.output.seekMap(new UnseekableMap(durationUs));
                }
            }

            // Set when outputs became ready during an earlier read. Parsing restarts from byte 0,
            // so PES packets withheld before then are read.
            if (this.seekPending) {
                this.seekPending = false;
                this.seek(0L, 0L);
                if (input.getPosition() != 0L) {
                    result.position = 0L;
                    return 1;
                }
            }

            BinarySearchSeeker seeker = this.tsSeeker;
            if (seeker != null && seeker.seekOperationParams != null) {
                return seeker.handlePendingSeek(input, result);
            }
        }

        ParsableByteArray buffer = this.packetBuffer;
        byte[] data = buffer.data;
        // When less than one packet of room remains after position, the unread bytes move to the
        // front. For example, position 9300 with limit 9400 copies 100 bytes to index 0.
        if (9400 - buffer.position < 188) {
            int bytesLeft = buffer.bytesLeft();
            if (bytesLeft > 0) {
                System.arraycopy(data, buffer.position, data, 0, bytesLeft);
            }

            buffer.reset(bytesLeft, data);
        }

        SparseArray readers;
        while (true) {
            int bytesLeft = buffer.bytesLeft();
            readers = this.payloadReaders;
            // Reads until at least one whole packet is buffered, appending after the current
            // limit.
            if (bytesLeft >= 188) {
                break;
            }

            int limit = buffer.limit;
            int bytesRead = input.read(data, limit, 9400 - limit);
            if (bytesRead == -1) {
                // At end of input, each PesReader in state 3 with payload size -1, or in state 1,
                // gets an empty payload flagged like a payload unit start. In mode 2 this also
                // needs canConsumeSynthesizedEmptyPusi and a reader that is not an
                // MpegVideoReader.
                for (int i = 0; i < readers.size(); ++i) {
                    TsPayloadReader reader = (TsPayloadReader) readers.valueAt(i);
                    if (reader instanceof PesReader) {
                        PesReader pesReader = (PesReader) reader;
                        boolean canConsume = !hlsMode || pesReader.canConsumeSynthesizedEmptyPusi();
                        int state = pesReader.state;
                        if ((state == 3 && pesReader.payloadSize == -1 || state == 1) && (!hlsMode || !(pesReader.reader instanceof MpegVideoReader)) && canConsume) {
                            pesReader.consume(1, new ParsableByteArray());
                        }
                    }
                }

                return -1;
            }

            buffer.setLimit(limit + bytesRead);
        }

        int start = buffer.position;
        int limit = buffer.limit;
        byte[] packetData = buffer.data;

        int syncIndex;
        for (syncIndex = start; syncIndex < limit && packetData[syncIndex] != 71; ++syncIndex) {
        }

        buffer.setPosition(syncIndex);
        int packetEnd = syncIndex + 188;
        TsPayloadReader payloadReader = null;
        if (packetEnd > limit) {
            int skipped = this.skippedBytes = syncIndex - start + this.skippedBytes;
            // In mode 2, more than 376 skipped bytes (two packets' worth) without a complete
            // packet is reported as a malformed container.
            if (this.mode == 2 && skipped > 376) {
                throw ParserException.createForMalformedContainer("Cannot find sync byte. Most likely not a Transport Stream.", null);
            }
        } else {
            this.skippedBytes = 0;
        }

        int currentLimit = buffer.limit;
        // An incomplete packet waits for more input on the next call.
        if (packetEnd > currentLimit) {
            return 0;
        }

        int header = buffer.readInt();
        // The top byte of header is the sync byte. Bit 0x800000 is the transport error indicator,
        // and such packets are dropped whole.
        if ((header & 8388608) != 0) {
            buffer.setPosition(packetEnd);
            return 0;
        }

        // Bit 0x400000 is payload unit start, bits 0x1FFF00 are the 13-bit PID, 0x20 marks an
        // adaptation field and 0x10 a payload. For example, header 0x47401011 gives flag 1, PID
        // 16, no adaptation field, a payload and counter 1.
        int packetFlags = (header & 4194304) != 0 ? 1 : 0;
        int pid = (header & 2096896) >> 8;
        boolean hasAdaptationField = (header & 32) != 0;
        if ((header & 16) != 0) {
            payloadReader = (TsPayloadReader) readers.get(pid);
        }

        if (payloadReader == null) {
            buffer.setPosition(packetEnd);
            return 0;
        }

        if (this.mode != 2) {
            // An unseen PID defaults its previous counter to one below the current one, so its
            // first packet passes. An equal counter marks a duplicate, which is skipped. Any step
            // other than +1 modulo 16 resets the reader; for example, 15 followed by 0 is
            // accepted.
            int continuityCounter = header & 15;
            SparseIntArray counters = this.continuityCounters;
            int previousCounter = counters.get(pid, continuityCounter - 1);
            counters.put(pid, continuityCounter);
            if (previousCounter == continuityCounter) {
                buffer.setPosition(packetEnd);
                return 0;
            }

            previousCounter++;
            if (continuityCounter != (previousCounter & 15)) {
                payloadReader.seek();
            }
        }

        if (hasAdaptationField) {
            // The length byte also counts the flags byte read next, hence the decrement before
            // skipping. Flag bit 0x40, random access, adds 2 to the reader flags.
            int adaptationLength = buffer.readUnsignedByte();
            packetFlags |= (buffer.readUnsignedByte() & 64) != 0 ? 2 : 0;
            adaptationLength--;
            buffer.skipBytes(adaptationLength);
        }

        boolean wereOutputsReady = this.outputsReady;
        if (this.mode == 2 || wereOutputsReady || !this.pesPids.get(pid, false)) {
            // The limit is narrowed to the packet end so the reader cannot consume the next
            // packet, then restored.
            buffer.setLimit(packetEnd);
            payloadReader.consume(packetFlags, buffer);
            buffer.setLimit(currentLimit);
        }

        if (this.mode != 2 && !wereOutputsReady && this.outputsReady && inputLength != -1L) {
            this.seekPending = true;
        }

        buffer.setPosition(packetEnd);
        return 0;
    }

    @Override
    public final void setOutput(ExtractorOutput output) {
        int flags = this.flags;
        // With flag bit 0 clear, the output is wrapped to apply the timestamp adjuster provider;
        // with it set, the output is used directly.
        this.output = (flags & 1) == 0 ? new TimestampAdjustingOutput(output, this.timestampAdjuster) : output;
    }

    @Override
    public final void release() {
    }
}
