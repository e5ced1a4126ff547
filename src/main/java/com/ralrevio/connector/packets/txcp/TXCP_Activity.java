/*
 * Decodes a downloaded activity recording into timed samples attached to the given summary. The
 * data starts with a recording scheme byte, which must be 0, and a sample interval in seconds.
 * Checksummed blocks of three-byte entries follow, and a three-byte footer of a discard count plus
 * its checksum ends the data. A block whose checksum fails is dropped but still uses up its time
 * slots, and a footer count that passes its checksum trims samples from the end. The result pairs
 * an unmodifiable sample list with the summary.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decode;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.ActivityDownload;


import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

public class TXCP_Activity implements ActivityDownload.Activity {

    /**
     * Seed for both the block checksums and the footer checksum: each sum starts at 101 and is
     * kept modulo 256.
     */
    private static final int CHECKSUM_MAGIC_NUMBER = 101;

    private static final Logger log = new Logger("TXCP_Activity");

    /**
     * Maximum entries per block; a checksum byte follows after at most 50 entries.
     */
    private static final int NUM_ENTRIES_BETWEEN_CHECKSUMS_SESSION_RECORDING_SCHEME_0 = 50;

    /**
     * One sample: time in milliseconds, the heart rate and cadence bytes as unsigned values, and
     * bit 0 of the status byte as the double-tap flag.
     */
    public static class TXCP_Datum implements ActivityDownload.ActivitySample {

        private final long timeMs;
        private final int heartrateBpm;
        private final int cadenceRpm;
        private final boolean hasDoubleTap;

        public TXCP_Datum(long timeMs, int heartrateBpm, int cadenceRpm, boolean hasDoubleTap) {
            this.timeMs = timeMs;
            this.heartrateBpm = heartrateBpm;
            this.cadenceRpm = cadenceRpm;
            this.hasDoubleTap = hasDoubleTap;
        }

        @Override
        public int getCadenceRpm() {
            return cadenceRpm;
        }

        @Override
        public int getHeartrateBpm() {
            return heartrateBpm;
        }

        @Override
        public long getTimeMs() {
            return timeMs;
        }

        @Override
        public boolean hasDoubleTap() {
            return hasDoubleTap;
        }

        @Override
        public String toString() {
            return "Datum [timeMs=" + timeMs + ", heartrateBpm=" + heartrateBpm + ", cadenceRpm=" + cadenceRpm
                    + ", hasDoubleTap=" + hasDoubleTap + "]";
        }
    }

    private final ActivityDownload.ActivitySummary summary;

    private final List<ActivityDownload.ActivitySample> datums;

    private TXCP_Activity(ActivityDownload.ActivitySummary summary, List<ActivityDownload.ActivitySample> datums) {
        this.summary = summary;
        // Wrapped so getActivitySamples can return the list directly without callers changing it
        // through the wrapper.
        this.datums = Collections.unmodifiableList(datums);
    }

    /**
     * An empty array throws ArrayIndexOutOfBoundsException at the first read; a nonzero scheme or
     * misaligned entries give null.
     */
    public static TXCP_Activity decode(ActivityDownload.ActivitySummary summary, byte[] data) {
        final int recordingScheme = Decode.uint8(data[0]);
        if (recordingScheme != 0) {
            log.e("decode invalid recordingScheme", recordingScheme);
            return null;
        }
        // The interval byte is in seconds, so a value of 2 gives 2000 ms between samples.
        final int ms_sample_interval = Decode.uint8(data[1]) * 1000;

        // The first sample takes the summary's start time, and each later sample adds the
        // interval.
        long sampleTimeMs = summary.getStartTime().asMillisecondsSinceRef();

        List<ActivityDownload.ActivitySample> allDatumz = new ArrayList<>();

        int i = 2; // 0 - Recording Scheme, 1 - recording interval

        // Blocks of up to 50 three-byte entries (status, heartrate, cadence), each block followed by a one-byte
        // checksum; the last 3 bytes of the data are the session footer
        while ((data.length - i) > 3) {
            log.v("decode new block", data.length - i);
            List<ActivityDownload.ActivitySample> blockDatumz = new ArrayList<ActivityDownload.ActivitySample>();
            // Each block's checksum starts from the seed again, independent of earlier blocks.
            int sumOfAllDataBytes = CHECKSUM_MAGIC_NUMBER;
            int blockEnd = i;
            int entries = 0;

            do {
                // With 12 bytes and two entries, blockEnd 2 leaves 7, blockEnd 5 leaves 4, and
                // blockEnd 8 leaves 1, so the block stops with its checksum at index 8 and the
                // footer at 9 to 11. If an entry starts with 2 or 3 left, the next pass within the
                // same block finds -1 or 0 and decode returns null.
                int bytesLeftBeforeDataFooter = data.length - blockEnd - 3;
                if (bytesLeftBeforeDataFooter < 1) {
                    log.e("decode bytesLeftBeforeDataFooter in block parse < 1", data.length, blockEnd,
                            data.length - blockEnd, bytesLeftBeforeDataFooter);
                    return null;
                }
                if (bytesLeftBeforeDataFooter == 1) {
                    // only the block checksum is left before the footer
                    break;
                }

                int status = Decode.uint8(data[blockEnd++]);
                int heartrate = Decode.uint8(data[blockEnd++]);
                int cadence = Decode.uint8(data[blockEnd++]);

                // Only bit 0 of the status byte is used; the other bits are ignored.
                boolean hasDoubleTap = ((status & (1 << 0)) > 0);

                ActivityDownload.ActivitySample datum = new TXCP_Datum(sampleTimeMs, heartrate, cadence,
                        hasDoubleTap);
                // Time advances for every parsed entry, even if the block later fails its
                // checksum, so a dropped block leaves a gap in the timestamps.
                blockDatumz.add(datum);

                // Update variables
                sampleTimeMs += ms_sample_interval;
            } while (++entries < NUM_ENTRIES_BETWEEN_CHECKSUMS_SESSION_RECORDING_SCHEME_0);

            // The sum covers only this block's entry bytes, from i up to but not including the
            // checksum byte; entries 10, 20, 30 give (101+60)&0xff = 161.
            for (; i < blockEnd; i++) {
                sumOfAllDataBytes = (Decode.uint8(data[i]) + sumOfAllDataBytes) & 0xff;
            }

            int checksum = Decode.uint8(data[blockEnd]);
            // The next block starts just after this block's checksum byte.
            i = blockEnd + 1;

            // A mismatch drops the whole block, and decoding goes on with the next one.
            if (sumOfAllDataBytes == checksum) {
                allDatumz.addAll(blockDatumz);
                log.v("decode block checksum ok");
            } else {
                log.e("decode block checksum error", sumOfAllDataBytes, checksum);
            }
        }

        // checksum values
        int sessionDatumsToDiscard = Decode.uint16(data[data.length - 3], data[data.length - 2]);

        // The footer is a two-byte discard count followed by its one-byte checksum, at the last
        // three positions.
        int sentCheckSum = Decode.uint8(data[data.length - 1]);

        int calculatedCheckSum = CHECKSUM_MAGIC_NUMBER;
        // The (byte) casts can make the addends negative, but the &0xff after them gives the same
        // result modulo 256; count 300 (0x012C) gives 101+44+1 = 146.
        calculatedCheckSum += (byte) sessionDatumsToDiscard;
        calculatedCheckSum += (byte) (sessionDatumsToDiscard >> 8);
        calculatedCheckSum &= 0xff;

        if (calculatedCheckSum == sentCheckSum) {
            log.d("decode checksum OK");
        } else {
            log.e("decode checksum failed", calculatedCheckSum, sentCheckSum);
            // When the footer checksum fails, the count is not trusted and nothing is trimmed.
            sessionDatumsToDiscard = 0;
        }

        // Trimming happens only when at least one sample would remain: 120 samples with count 5
        // keep the first 115, while a count of 120 or more trims nothing.
        if (sessionDatumsToDiscard > 0 && allDatumz.size() > sessionDatumsToDiscard) {
            allDatumz = new ArrayList<ActivityDownload.ActivitySample>(
                    allDatumz.subList(0, allDatumz.size() - sessionDatumsToDiscard));
            log.i("decode discarded datums from end of session", sessionDatumsToDiscard);
        } else {
            log.i("decode not discarding datums from end of session this time");
        }

        log.d("decode OK SO FAR");

        return new TXCP_Activity(summary, allDatumz);
    }

    @Override
    public List<ActivityDownload.ActivitySample> getActivitySamples() {
        return datums;
    }

    @Override
    public ActivityDownload.ActivitySummary getActivitySummary() {
        return summary;
    }

    @Override
    public String toString() {
        return "TXCP_Activity [summary=" + summary.getStartTime() + ", datums=" + datums.size() + "]";
    }
}
