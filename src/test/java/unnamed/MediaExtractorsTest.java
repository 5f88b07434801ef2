/*
 * Feeds hand-built byte streams through several media extractors via BufferedExtractorInput. The
 * FLAC frame reader checks frame headers against stream metadata. The MP4 probe looks for HEIF
 * brands and a motion photo box. A raw audio extractor sniffs a signature and emits the whole
 * input as one sample. A sample index searches for sync samples around a time, and the transport
 * stream extractor routes packets by PID with continuity checks. A local ExtractorOutput records
 * tracks, the seek map and the end-of-tracks call, so the tests can inspect what the extractors
 * emit.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaExtractorsTest {
    /**
     * CRC-8 with polynomial 0x07, starting at 0 and taking bits from the most significant end, as
     * FLAC frame headers use. For the single byte 0x01, seven shifts bring the bit to 0x80, and
     * the eighth shift overflows it and leaves 0x07.
     */
    static int crc8(byte[] bytes, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                // When the top bit is set, the shift pushes it out and 0x07 is folded in; the mask
                // keeps the value within 8 bits.
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xFF : crc << 1 & 0xFF;
            }
        }
        return crc;
    }

    // Sync 0xFFF8, then block size and sample rate keys, channel and bit depth keys, frame number 0,
    // CRC-8 of those five bytes and a constant subframe header.
    static boolean flacFrame(int syncCode, int blockSizeKey, boolean breakCrc) {
        byte[] frame = {(byte) 0xFF, (byte) 0xF8, (byte) (blockSizeKey << 4 | 9), 0x18, 0, 0, 0};
        // The CRC covers the five header bytes before it. breakCrc flips its lowest bit so only
        // the checksum disagrees.
        frame[5] = (byte) (crc8(frame, 5) ^ (breakCrc ? 1 : 0));
        ParsableByteArray bits = new ParsableByteArray(frame.length);
        System.arraycopy(frame, 0, bits.data, 0, frame.length);
        return FlacFrameReader.matchesFrame(bits, new FlacStreamMetadata(4096, 4096, 44100, 2, 16, 0), syncCode, new SampleNumberHolder());
    }

    @Test
    public void flacFrameHeaderMatchesStreamInfoOnly() {
        // Only a matching sync code, a block size key that agrees with the metadata and a correct
        // CRC pass. In FLAC, key 12 means 4096 samples, 15 means 32768 and 0 is reserved, so the
        // last two keys fail even with a valid CRC.
        assertTrue(flacFrame(0xFFF8, 12, false));
        assertFalse(flacFrame(0xFFF9, 12, false));
        assertFalse(flacFrame(0xFFF8, 15, false));
        assertFalse(flacFrame(0xFFF8, 0, false));
        assertFalse(flacFrame(0xFFF8, 12, true));
    }

    /**
     * Writes the box size into the low byte of the big-endian 32-bit size field, which is enough
     * for 8 or 16 bytes, and follows it with the four-letter type. With a brand, the major brand
     * is followed by four zero bytes.
     */
    static byte[] box(String type, String brand) {
        byte[] bytes = new byte[brand == null ? 8 : 16];
        bytes[3] = (byte) bytes.length;
        System.arraycopy(type.getBytes(), 0, bytes, 4, 4);
        if (brand != null) {
            System.arraycopy(brand.getBytes(), 0, bytes, 8, 4);
        }
        return bytes;
    }

    static byte[] concat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    @Test
    public void heifProbeWantsHeicBrandThenMotionPhotoBox() {
        // The first box must be an ftyp with brand heic. With the second argument true, a later
        // mpvd box is also required, and the free box in between is passed over.
        assertTrue(Mp4Probe.seekToMoov(new BufferedExtractorInput(box("ftyp", "heic")), false));
        assertFalse(Mp4Probe.seekToMoov(new BufferedExtractorInput(box("ftyp", "mp42")), false));
        assertFalse(Mp4Probe.seekToMoov(new BufferedExtractorInput(box("moov", "heic")), false));
        byte[] withMeta = concat(box("ftyp", "heic"), box("free", null), box("mpvd", null));
        assertTrue(Mp4Probe.seekToMoov(new BufferedExtractorInput(withMeta), true));
        assertFalse(Mp4Probe.seekToMoov(new BufferedExtractorInput(box("ftyp", "heic")), true));
    }

    /**
     * Records each created track, whether endTracks was called and the last seek map, for the raw
     * audio test to inspect.
     */
    static final class Output implements ExtractorOutput {
        final List<SampleOutput> tracks = new ArrayList<>();
        Object seekMap;
        boolean ended;

        @Override
        public SampleOutput track(int id, int type) {
            SampleOutput track = new SampleOutput();
            tracks.add(track);
            return track;
        }

        @Override
        public void endTracks() {
            ended = true;
        }

        @Override
        public void seekMap(Object seekMap) {
            this.seekMap = seekMap;
        }
    }

    @Test
    public void rawAudioSniffsSignatureAndEmitsOneSample() {
        byte[] bytes = new byte[3000];
        for (int i = 0; i < bytes.length; i++) {
            // The repeating i * 7 pattern would expose any reordered or dropped chunk when the
            // output is compared byte for byte.
            bytes[i] = (byte) (i * 7);
        }
        // Replaces the first two bytes with 0x2321, the signature the extractor is built with, so
        // the extractor given 0x2322 fails on the same bytes.
        bytes[0] = 0x23;
        bytes[1] = 0x21;
        RawAudioExtractor extractor = new RawAudioExtractor(0x2321, 2, "audio/AMR");
        BufferedExtractorInput input = new BufferedExtractorInput(bytes);
        assertTrue(extractor.sniff(input));
        assertFalse(new RawAudioExtractor(0x2322, 2, "audio/amr").sniff(new BufferedExtractorInput(bytes)));

        Output output = new Output();
        // setOutput alone creates the track, ends the track list and supplies an UnseekableMap.
        // The track's MIME type comes out lower-cased.
        extractor.setOutput(output);
        assertTrue(output.ended);
        assertTrue(output.seekMap instanceof UnseekableMap);
        SampleOutput track = output.tracks.get(0);
        assertEquals("audio/amr", track.format.sampleMimeType);
        FrameResult position = new FrameResult();
        int reads = 0;
        // read returns 0 while more input remains. The asserts expect four such reads for 3000
        // bytes, and all of them, signature included, end up in one sample record.
        while (extractor.read(input, position) == 0) {
            reads++;
        }
        assertEquals(4, reads);
        assertArrayEquals(bytes, track.data.toByteArray());
        assertEquals(1, track.samples.size());
        assertArrayEquals(new long[]{0, 1, 3000, 0}, (long[]) track.samples.get(0));
    }

    @Test
    public void sampleTableFindsSamplesAroundTime() {
        int[] flags = new int[4];
        // The constructor writes 0x20000000 into the caller's flags array at the last sample. For
        // the sorted times 0, 100, 200, 300, a search at 150 finds index 1 going back and index 2
        // going forward, and times outside the range give -1.
        SampleIndex sorted = new SampleIndex(new SampleTrack(), new long[4], new int[4], 0, new long[]{0, 100, 200, 300}, flags, new int[0], true, 400, 4);
        assertEquals(0x20000000, flags[3]);
        assertEquals(1, sorted.findEarlierSyncSample(150));
        assertEquals(2, sorted.findLaterSyncSample(150));
        assertEquals(-1, sorted.findEarlierSyncSample(-5));
        assertEquals(-1, sorted.findLaterSyncSample(301));

        // With the sorted flag false the search also uses the extra int array. Two samples share
        // time 20, so the asserts fix which one each direction returns, and times outside 10 to 30
        // give -1.
        SampleIndex unsorted = new SampleIndex(new SampleTrack(), new long[4], new int[4], 0, new long[]{30, 10, 20, 20}, new int[4], new int[]{1, 2, 3, 0}, false, 40, 4);
        assertEquals(2, unsorted.findEarlierSyncSample(20));
        assertEquals(3, unsorted.findEarlierSyncSample(25));
        assertEquals(3, unsorted.findLaterSyncSample(20));
        assertEquals(-1, unsorted.findEarlierSyncSample(5));
        assertEquals(-1, unsorted.findLaterSyncSample(31));

        // A sample at exactly the time asked for is found on both paths.
        long[] times = {0, 40, 100, 150};
        assertEquals(1, new SampleIndex(new SampleTrack(), new long[4], new int[4], 0, times, new int[4], new int[0], true, 200, 4).findEarlierSyncSample(40));
        assertEquals(1, new SampleIndex(new SampleTrack(), new long[4], new int[4], 0, times, new int[4], new int[]{0, 1, 2, 3}, false, 200, 4).findEarlierSyncSample(40));
    }

    /**
     * Builds a 188-byte MPEG-TS packet. It starts with sync byte 0x47; 0x40 in byte 1 marks a unit
     * start, and the 13-bit PID is split over bytes 1 and 2. Byte 3's 0x10 means payload only,
     * with the 4-bit continuity counter below it, which leaves 184 payload bytes.
     */
    static byte[] tsPacket(int pid, int continuity, boolean unitStart) {
        byte[] packet = new byte[188];
        packet[0] = 0x47;
        packet[1] = (byte) ((unitStart ? 0x40 : 0) | pid >> 8);
        packet[2] = (byte) pid;
        packet[3] = (byte) (0x10 | continuity);
        return packet;
    }

    @Test
    public void transportStreamSniffsSyncAndRoutesPacketsByPid() throws Exception {
        byte[] notTs = new byte[1000];
        assertFalse(new TsExtractor(0, 1, null, new TimestampAdjuster(0), null).sniff(new BufferedExtractorInput(notTs)));
        // The leading zero byte puts the first sync byte at offset 1, and sniffing is expected to
        // leave the input positioned there.
        byte[] stream = concat(new byte[]{0}, tsPacket(0x100, 0, true), tsPacket(0x100, 1, false), tsPacket(0x100, 1, false),
                tsPacket(0x200, 0, true), tsPacket(0x100, 3, false));
        BufferedExtractorInput input = new BufferedExtractorInput(stream);
        TsExtractor extractor = new TsExtractor(0, 1, null, new TimestampAdjuster(0), null);
        assertTrue(extractor.sniff(input));
        assertEquals(1, input.getPosition());

        List<Integer> packets = new ArrayList<>();
        int[] seeks = {0};
        extractor.payloadReaders.put(0x100, new TsPayloadReader() {
            @Override
            public void seek() {
                seeks[0]++;
            }

            @Override
            public void consume(int flags, ParsableByteArray data) {
                // Packs flags and payload size into one number, so 1184 reads as flags 1 with 184
                // bytes.
                packets.add(flags * 1000 + data.bytesLeft());
            }
        });
        FrameResult position = new FrameResult();
        // Reads until a non-zero result ends the stream; every effect is observed through the
        // reader registered above.
        while (extractor.read(input, position) == 0) {
        }
        // The repeated counter is dropped, the unknown PID skipped, and the jump from 1 to 3 resets the reader.
        assertEquals(List.of(1184, 184, 184), packets);
        assertEquals(1, seeks[0]);
    }
}
