/*
 * Reorders timestamped byte payloads through a priority queue ordered by timestamp and writes them
 * to an Output once more buckets are queued than sizeLimit allows. Payloads sharing the most
 * recently queued timestamp are grouped into one bucket. Payload arrays and buckets are recycled
 * through two free stacks, so append copies each input into a pooled array and trimTo returns
 * arrays to the pool after writing. A limit of -1 means unbounded and 0 means pass-through.
 */
package unnamed;
import androidx.media3.common.util.ParsableByteArray;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.PriorityQueue;

public final class TimestampBuffer {
    public interface Output {
        void write(long timeUs, ParsableByteArray data);
    }


    /**
     * Ordered by timestampUs alone, so the queue head is always the earliest bucket; equal
     * timestamps have no defined relative order.
     */
    public static final class TimedBucket implements Comparable {
        public long timestampUs;
        public final ArrayList buffers;

        public TimedBucket() {
            // Starts at a sentinel that append refuses to accept as a real timestamp.
            this.timestampUs = -9223372036854775807L;
            this.buffers = new ArrayList();
        }

        @Override
        public int compareTo(Object other) {
            TimedBucket otherBucket = (TimedBucket) other;
            return Long.compare(this.timestampUs, otherBucket.timestampUs);
        }

    }


    public final Output output;
    /**
     * Arrays here are reused by later appends, so an Output must not keep a payload after write
     * returns.
     */
    public final ArrayDeque<ParsableByteArray> freeBuffers;
    public final ArrayDeque<TimedBucket> freeBuckets;
    public final PriorityQueue<TimedBucket> bucketQueue;
    /**
     * Only the most recently created bucket; a later sample matching an older, non-pending
     * bucket's timestamp gets a new bucket of its own.
     */
    public TimedBucket pending;
    /**
     * -1 disables trimming; setSizeLimit accepts only values of zero or more, so it cannot restore
     * -1.
     */
    public int sizeLimit;

    public TimestampBuffer(Output output) {
        this.output = output;
        this.freeBuffers = new ArrayDeque<>();
        this.freeBuckets = new ArrayDeque<>();
        this.bucketQueue = new PriorityQueue<>();
        this.sizeLimit = -1;
    }

    public final void append(long timeUs, ParsableByteArray data) {
        // With a limit of zero nothing is buffered and the caller's array is written directly,
        // without a copy.
        if(this.sizeLimit == 0) {
            this.output.write(timeUs, data);
            return;
        }

        PriorityQueue<TimedBucket> bucketQueue = this.bucketQueue;
        // Checked before the new bucket is added: with limit 2 and buckets at 100 and 200 queued,
        // a sample at 50 goes straight out while one at 300 is queued.
        if(this.sizeLimit != -1 && bucketQueue.size() >= this.sizeLimit) {
            TimedBucket firstBucket = bucketQueue.peek();
            int sdkInt = PlatformInfo.sdkInt;
            // Older than everything still queued: pass it straight through
            if(timeUs < firstBucket.timestampUs) {
                this.output.write(timeUs, data);
                return;
            }
        }

        ArrayDeque<ParsableByteArray> freeBuffers = this.freeBuffers;
        ParsableByteArray parsableByteArray =
                freeBuffers.isEmpty()
                ? new ParsableByteArray()
                : freeBuffers.pop();

        // Sizes the pooled array to the remaining input bytes, then copies from the input's read
        // position into it.
        parsableByteArray.reset(data.bytesLeft());
        System.arraycopy(data.data, data.position, parsableByteArray.data, 0, parsableByteArray.bytesLeft());

        TimedBucket pending = this.pending;
        // Samples with the same timestamp as the pending bucket join it and never trigger
        // trimming, since the bucket count does not grow.
        if(pending != null && timeUs == pending.timestampUs) {
            pending.buffers.add(parsableByteArray);
            return;
        }

        ArrayDeque<TimedBucket> freeBuckets = this.freeBuckets;
        TimedBucket newBucket = freeBuckets.isEmpty() ? new TimedBucket() : freeBuckets.pop();
        ArrayList buffers = newBucket.buffers;
        // Rejects the unset sentinel timestamp and requires the recycled bucket to be empty before
        // reuse.
        boolean validTimestamp = timeUs != -9223372036854775807L;
        ComposerUtilsAssertions.checkArgument(validTimestamp);
        ComposerUtilsAssertions.checkState(buffers.isEmpty());
        newBucket.timestampUs = timeUs;
        buffers.add(parsableByteArray);
        bucketQueue.add(newBucket);
        this.pending = newBucket;
        // Under an unbounded limit buckets accumulate until setSizeLimit is called.
        if(this.sizeLimit == -1) {
            return;
        }
        this.trimTo(this.sizeLimit);
    }

    public final void trimTo(int sizeLimit) {
        while(true) {
            PriorityQueue<TimedBucket> bucketQueue = this.bucketQueue;
            // Example: limit 2 with buckets at 100, 200, 300 polls 100, writes its payloads in
            // insertion order, and stops at two buckets.
            if(bucketQueue.size() > sizeLimit) {
                TimedBucket firstSample =  bucketQueue.poll();
                int sdkInt = PlatformInfo.sdkInt;
                int firstByte = 0;
                ArrayList buffers;
                for(buffers = firstSample.buffers; firstByte < buffers.size(); ++firstByte) {
                    output.write(firstSample.timestampUs, (ParsableByteArray) buffers.get(firstByte));
                    // The array goes back to the pool right after write, so its contents may be
                    // overwritten by the next append.
                    freeBuffers.push((ParsableByteArray) buffers.get(firstByte));
                }
                buffers.clear();
                TimedBucket pendingSample = this.pending;
                // Clears pending when its bucket is flushed, so a later sample with that timestamp
                // starts a new bucket.
                if(pendingSample != null && pendingSample.timestampUs == firstSample.timestampUs) {
                    this.pending = null;
                }
                freeBuckets.push(firstSample);
                continue;
            }
            break;
        }

    }

    public final void setSizeLimit(int sizeLimit) {
        boolean validSize = sizeLimit >= 0;
        // A negative limit fails the state check; a valid one trims at once, flushing the earliest
        // buckets beyond it.
        ComposerUtilsAssertions.checkState(validSize);
        this.sizeLimit = sizeLimit;
        this.trimTo(sizeLimit);
    }
}
