/*
 * Removes a set number of PCM frames from the start and end of an audio stream and counts the
 * frames it drops. onConfigure marks a configuration as pending. onFlush then turns the frame
 * counts into byte counts: a skip budget for the start and a holdback buffer sized to the end
 * trim. queueInput spends the skip budget first, then sends out all input except the newest bytes,
 * which it keeps in the holdback. At end of stream the held bytes are dropped and counted only
 * while active is still set; otherwise getOutput emits them once the base class reports ended.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;

public final class TrimmingAudioProcessor extends androidx.media3.common.audio.BaseAudioProcessor {
    public boolean active;
    public int trimStartFrames;
    public int trimEndFrames;
    /**
     * Holds back the newest input bytes, sized trimEndFrames * bytesPerFrame; only its first
     * pendingBytes bytes are valid.
     */
    public byte[] outputBuffer;
    public int pendingBytes;
    public long skippedFrameCount;
    /**
     * Bytes still to drop from the start of the stream, counted down across queueInput calls.
     */
    public int skipRemainingBytes;

    // Accepts PCM input only; without any trimming the processor stays inactive.
    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat audioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        if (!androidx.media3.common.util.Util.isEncodingLinearPcm(audioFormat.encoding)) {
            throw new AudioProcessor.UnhandledAudioFormatException(audioFormat);
        } else {
            // Marks a new configuration, so onFlush() resizes outputBuffer and resets the start skip.
            this.active = true;
            return this.trimStartFrames == 0 && this.trimEndFrames == 0 ? AudioProcessor.AudioFormat.NOT_SET : audioFormat;
        }
    }

    @Override
    public final boolean isEnded() {
        // Reports ended only after getOutput has also handed out the held-back bytes.
        return super.isEnded() && this.pendingBytes == 0;
    }

    // Once ended, the bytes held back for end trimming are emitted.
    @Override
    public final ByteBuffer getOutput() {
        if (super.isEnded() && this.pendingBytes > 0) {
            replaceOutputBuffer(this.pendingBytes).put(this.outputBuffer, 0, this.pendingBytes).flip();
            this.pendingBytes = 0;
        }

        return super.getOutput();
    }

    // Drops the leading bytes, then keeps the last outputBuffer.length bytes back.
    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int remaining = limit - position;
        if (remaining != 0) {
            // With 4-byte frames and trimStartFrames 2, skipRemainingBytes is 8; a 20-byte input
            // drops 8 bytes, adds 2 frames to skippedFrameCount and leaves 12 bytes.
            int bytesToTrim = Math.min(remaining, this.skipRemainingBytes);
            this.skippedFrameCount += (long)(bytesToTrim / inputAudioFormat.bytesPerFrame);
            this.skipRemainingBytes -= bytesToTrim;
            byteBuffer.position(position + bytesToTrim);
            // While start bytes remain, bytesToTrim equalled remaining, so the whole input was
            // consumed and nothing is output.
            if (this.skipRemainingBytes <= 0) {
                int remainingInputBytes = remaining - bytesToTrim;
                // Bytes that can leave now are the held bytes plus new input minus the holdback
                // size; with holdback 8, pending 8 and input 12 that is 12. The value is negative
                // while the holdback is still filling, and both clamps below then send nothing.
                int totalPendingBytes = this.pendingBytes + remainingInputBytes - this.outputBuffer.length;
                ByteBuffer buffer = this.replaceOutputBuffer(totalPendingBytes);

                // The oldest held bytes go out first, then input bytes, so output stays in stream
                // order; in the example 8 held bytes and then 4 input bytes.
                int pendingToOutput = androidx.media3.common.util.Util.constrainValue(totalPendingBytes, 0, this.pendingBytes);
                buffer.put(this.outputBuffer, 0, pendingToOutput);

                int inputToOutput = androidx.media3.common.util.Util.constrainValue(totalPendingBytes - pendingToOutput, 0, remainingInputBytes);
                // Narrows the input limit so put copies only inputToOutput bytes, then restores it
                // so the rest stays readable for the holdback.
                byteBuffer.limit(byteBuffer.position() + inputToOutput);
                buffer.put(byteBuffer);
                byteBuffer.limit(limit);

                int remainingAfterInput = remainingInputBytes - inputToOutput;
                this.pendingBytes -= pendingToOutput;

                // Shifts the unsent held bytes to index 0, then appends the input's tail; in the
                // example 0 held bytes remain, 8 input bytes are appended, and pendingBytes ends
                // at 8.
                System.arraycopy(this.outputBuffer, pendingToOutput, this.outputBuffer, 0, this.pendingBytes);
                byteBuffer.get(this.outputBuffer, this.pendingBytes, remainingAfterInput);
                this.pendingBytes += remainingAfterInput;

                buffer.flip();
            }
        }
    }

    // Applies a pending configuration to the trim buffers.
    @Override
    public final void onFlush() {
        if (this.active) {
            this.active = false;
            int endFrames = this.trimEndFrames;
            int bytesPerFrame = inputAudioFormat.bytesPerFrame;
            // For example, 3 end frames of 4 bytes each give a 12-byte holdback.
            this.outputBuffer = new byte[endFrames * bytesPerFrame];
            this.skipRemainingBytes = this.trimStartFrames * bytesPerFrame;
        }

        // Every flush drops the held bytes, even when no new configuration is pending.
        this.pendingBytes = 0;
    }

    // Counts the held-back bytes as trimmed.
    @Override
    public final void onQueueEndOfStream() {
        if (this.active && this.pendingBytes > 0) {
            this.skippedFrameCount += (long)(this.pendingBytes / inputAudioFormat.bytesPerFrame);
            this.pendingBytes = 0;
        }
    }

    @Override
    public final void onReset() {
        // Releases the trim buffer. onFlush() allocates a new one only when a new configuration is
        // pending.
        this.outputBuffer = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY;
    }
}
