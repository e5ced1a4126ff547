/*
 * Runs a decoder on its own background thread, using fixed pools of input and output buffers that
 * it shares with the caller under a single lock. The caller takes a free input with
 * dequeueInputBuffer, fills it and hands it back with queueInputBuffer. The thread waits until an
 * input is queued and an output is free, calls the subclass's decode, then queues the result for
 * dequeueOutputBuffer. Output buffers return through releaseOutputBuffer, flush empties the
 * queues, and release stops and joins the thread. A decode failure is stored and rethrown from
 * later caller calls.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;

import java.util.ArrayDeque;

public abstract class SimpleDecoder<I extends DecoderInputBuffer, O extends ResettableState, E extends DecoderException> implements MediaDecoder {
    /**
     * Count of free input buffers; the free ones sit at availableInputBuffers[0..count-1], which
     * is used as a stack.
     */
    public int availableInputCount;
    public final I[] availableInputBuffers;

    /**
     * Count of free output buffers, kept in the same stack layout as the inputs.
     */
    public int availableOutputCount;
    public final O[] availableOutputBuffers;
    /**
     * Input buffer currently held by the caller and not yet queued; dequeueInputBuffer allows at
     * most one at a time.
     */
    public I dequeuedInputBuffer;
    /**
     * Set by flush; the decode thread reads and clears it, then passes it as reset to decode for
     * the next buffer.
     */
    public boolean flushed;

    public final Thread decodeThread;
    public final Object lock = new Object();
    public boolean released;
    /**
     * First decode failure. Once it is set, the caller-facing methods rethrow it and the thread
     * has already stopped.
     */
    public E decodeException;

    public long outputStartTimeUs = -9223372036854775807L;

    public final ArrayDeque<I> queuedInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<O> queuedOutputBuffers = new ArrayDeque<>();

    /**
     * The factories run from this constructor, before any subclass fields are initialised. The
     * thread starts only after both pools are full.
     */
    public SimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
        this.availableInputBuffers = inputBuffers;
        this.availableInputCount = inputBuffers.length;
        for (int i = 0; i < this.availableInputCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputCount = outputBuffers.length;
        for (int i2 = 0; i2 < this.availableOutputCount; i2++) {
            this.availableOutputBuffers[i2] = createOutputBuffer();
        }
        Thread thread = new Thread("ExoPlayer:SimpleDecoder") {
            @Override
            public final void run() {
                try {
                    // Keeps decoding until the decoder is released or a decode fails.
                    while (SimpleDecoder.this.decodeNextBuffer()) {
                    }
                } catch (InterruptedException e) {
                    ThreadErrors.onInterrupted(e);
                }
            }
        };
        this.decodeThread = thread;
        thread.start();
    }

    public abstract I createInputBuffer();

    public abstract O createOutputBuffer();

    public abstract E createException(Throwable cause);

    public abstract E decode(I inputBuffer, O outputBuffer, boolean reset);

    @Override
    public final void queueInputBuffer(DecoderBuffer buffer) throws DecoderException {
        queueInputBuffer((I) buffer);
    }

    @Override
    public final void setOutputStartTimeUs(long startTimeUs) {
        synchronized (this.lock) {
            // Allowed only when every input buffer is free, meaning none is held or queued, or
            // right after a flush.
            Checks.checkState(this.availableInputCount == this.availableInputBuffers.length || this.flushed);
            this.outputStartTimeUs = startTimeUs;
        }
    }

    @Override
    public final Object dequeueInputBuffer() throws DecoderException {
        synchronized (this.lock) {
            E e = this.decodeException;
            if (e == null) {
                // A second dequeue without queueing the first buffer fails here.
                Checks.checkState(this.dequeuedInputBuffer == null);
                int count = this.availableInputCount;
                // Takes the top of the free stack. For example, with two buffers both in use,
                // count is 0, null is returned and the caller must try again later.
                I inputBuffer = count == 0 ? null : this.availableInputBuffers[count - 1];
                if (count != 0) {
                    this.availableInputCount = count - 1;
                }
                this.dequeuedInputBuffer = inputBuffer;
                return inputBuffer;
            }
            throw e;
        }
    }

    public final void queueInputBuffer(I inputBuffer) throws E {
        synchronized (this.lock) {
            E e = this.decodeException;
            if (e == null) {
                // The buffer must be exactly the one last returned by dequeueInputBuffer.
                Checks.checkArgument(inputBuffer == this.dequeuedInputBuffer);
                this.queuedInputBuffers.addLast(inputBuffer);
                // Wakes the decode thread only if a free output exists; otherwise
                // releaseOutputBuffer wakes it later.
                if (!this.queuedInputBuffers.isEmpty() && this.availableOutputCount > 0) {
                    this.lock.notify();
                }
                this.dequeuedInputBuffer = null;
            } else {
                throw e;
            }
        }
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            // Makes the thread decode its next buffer with reset=true and discard any output it is
            // decoding right now.
            this.flushed = true;
            I inputBuffer = this.dequeuedInputBuffer;
            if (inputBuffer != null) {
                inputBuffer.i();
                I[] buffers = this.availableInputBuffers;
                int index = this.availableInputCount;
                this.availableInputCount = index + 1;
                buffers[index] = inputBuffer;
                this.dequeuedInputBuffer = null;
            }
            // Queued inputs go back to the free stack. An input the thread has already taken is
            // returned by the thread itself.
            while (!this.queuedInputBuffers.isEmpty()) {
                DecoderInputBuffer queued = this.queuedInputBuffers.removeFirst();
                queued.i();
                I[] buffers2 = this.availableInputBuffers;
                int index2 = this.availableInputCount;
                this.availableInputCount = index2 + 1;
                buffers2[index2] = (I) queued;
            }
            // Each pending output is removed and gets onTick; none of them is pushed back onto the
            // free output stack here.
            while (!this.queuedOutputBuffers.isEmpty()) {
                this.queuedOutputBuffers.removeFirst().onTick();
            }
        }
    }

    public final boolean decodeNextBuffer() throws InterruptedException {
        I inputBuffer;
        O outputBuffer;
        boolean reset;
        synchronized (this.lock) {
            // Waits until the decoder is released, or until a queued input and a free output both
            // exist. The loop re-checks after any wakeup.
            while (!this.released && !(!this.queuedInputBuffers.isEmpty() && this.availableOutputCount > 0)) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            inputBuffer = this.queuedInputBuffers.removeFirst();
            O[] buffers = this.availableOutputBuffers;
            int index = this.availableOutputCount - 1;
            this.availableOutputCount = index;
            outputBuffer = buffers[index];
            // The flag is read and cleared under the lock, so one or more flushes cause a single
            // reset on the next buffer.
            reset = this.flushed;
            this.flushed = false;
        }
        // Flag 4 is copied to the output and decode is skipped for this buffer.
        if (inputBuffer.h(4)) {
            outputBuffer.addFlag(4);
        } else {
            // The output takes the input's time g, and flag 134217728 is copied through.
            outputBuffer.elapsed = inputBuffer.g;
            if (inputBuffer.h(134217728)) {
                outputBuffer.addFlag(134217728);
            }
            // Buffers before the start time are still decoded but marked active, so below they get
            // onTick instead of being queued.
            if (!isReadyForOutput(inputBuffer.g)) {
                outputBuffer.active = true;
            }
            DecoderException fail = null;
            // Runtime errors and out-of-memory errors from the subclass are wrapped in its
            // exception type. Any failure is stored and ends the thread by returning false.
            try {
                fail = decode(inputBuffer, outputBuffer, reset);
            } catch (RuntimeException e) {
                fail = createException(e);
            } catch (OutOfMemoryError e2) {
                fail = createException(e2);
            }
            if (fail != null) {
                synchronized (this.lock) {
                    this.decodeException = (E) fail;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // Flushed is true here only if flush ran during decoding, and then this output is
            // discarded.
            if (this.flushed) {
                outputBuffer.onTick();
            } else if (outputBuffer.active) {
                outputBuffer.onTick();
            } else {
                ArrayDeque<O> arrayDeque = this.queuedOutputBuffers;
                arrayDeque.addLast(outputBuffer);
            }
            // The input goes back to the free stack on every path that doesn't fail, flag 4
            // included.
            inputBuffer.i();
            I[] inputs = this.availableInputBuffers;
            int count = this.availableInputCount;
            this.availableInputCount = count + 1;
            inputs[count] = inputBuffer;
        }
        return true;
    }

    @Override
    public final O dequeueOutputBuffer() throws E {
        synchronized (this.lock) {
            E e = this.decodeException;
            if (e != null) {
                throw e;
            }
            // Null means no decoded output is ready yet.
            if (this.queuedOutputBuffers.isEmpty()) {
                return null;
            }
            return this.queuedOutputBuffers.removeFirst();
        }
    }

    public final boolean isReadyForOutput(long timeUs) {
        boolean result;
        synchronized (this.lock) {
            long startTimeUs = this.outputStartTimeUs;
            // -9223372036854775807L means that no start time is set.
            result = startTimeUs == -9223372036854775807L || timeUs >= startTimeUs;
        }
        return result;
    }

    /**
     * The reset buffer goes back onto the free stack. The thread is woken if an input is waiting,
     * since a missing output may have blocked it.
     */
    public final void releaseOutputBuffer(O outputBuffer) {
        synchronized (this.lock) {
            outputBuffer.reset();
            O[] buffers = this.availableOutputBuffers;
            int count = this.availableOutputCount;
            this.availableOutputCount = count + 1;
            buffers[count] = outputBuffer;
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputCount > 0) {
                this.lock.notify();
            }
        }
    }

    @Override
    public final void release() {
        // Setting the flag and notifying ends the wait in decodeNextBuffer; join then blocks until
        // the thread exits. An interrupt during join is set again on the current thread.
        synchronized (this.lock) {
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
