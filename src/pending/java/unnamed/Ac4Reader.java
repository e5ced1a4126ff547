/*
 * Splits an AC-4 byte stream into samples for a SampleSink using a three-state loop: state 0 scans
 * for a two-byte sync word, state 1 collects a 16-byte header and parses it, and state 2 copies
 * the rest of the frame and then emits sample metadata. createTracks must run before consume,
 * because consume requires trackOutput. packetStarted supplies the timestamp, and each completed
 * frame advances it by the parsed duration. seek clears the scan state and the timestamp.
 */
package unnamed;

import androidx.media3.common.Format;

public final class Ac4Reader implements StreamPayloadReader {
    public Format format;
    public final String formatId;
    public final String language;
    public String trackId;
    public SampleSink trackOutput;
    public long frameDurationUs;
    /**
     * Total frame length in bytes, including the 16 header bytes; in state 2, bytesRead counts
     * toward it.
     */
    public int frameSize;
    public final int bitrate;
    public long timeUs;
    /**
     * headerScratch wraps the same 16-byte array as headerBits, so bytes copied through the
     * scratch reader are the ones parseFrameInfo reads.
     */
    public final BitReader headerBits = new BitReader(new byte[16], 16);
    public final ByteReader headerScratch = new ByteReader(headerBits.data);
    public int state = 0;
    public int bytesRead = 0;
    public boolean foundSync = false;

    public Ac4Reader(String formatId, int bitrate, String language) {
        timeUs = -9223372036854775807L;
        this.formatId = formatId;
        this.bitrate = bitrate;
        this.language = language;
    }

    @Override
    public final void consume(ByteReader input) {
        Checks.requireNotNull(trackOutput);
        while (input.bytesLeft() > 0) {
            int currentState = this.state;
            ByteReader scratch = this.headerScratch;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState != 2) {
                        continue;
                    } else {
                        // Copies at most what is left of the frame: with a frameSize of 100 and
                        // the 16 header bytes already read, 84 bytes remain, split across calls if
                        // input runs short.
                        int min = Math.min(input.bytesLeft(), this.frameSize - this.bytesRead);
                        trackOutput.sampleData(min, input);
                        int frameBytesRead = this.bytesRead + min;
                        this.bytesRead = frameBytesRead;
                        if (frameBytesRead == this.frameSize) {
                            Checks.requireState(timeUs != -9223372036854775807L);
                            this.trackOutput.sampleMetadata(timeUs, 1, this.frameSize, 0, null);
                            timeUs += this.frameDurationUs;
                            this.state = 0;
                        }
                    }
                } else {
                    byte[] headerBytes = scratch.data;
                    // bytesRead starts at 2 here because the sync bytes are already in the header
                    // array.
                    int toCopy = Math.min(input.bytesLeft(), 16 - this.bytesRead);
                    input.readBytes(headerBytes, this.bytesRead, toCopy);
                    int headerBytesRead = this.bytesRead + toCopy;
                    this.bytesRead = headerBytesRead;
                    if (headerBytesRead == 16) {
                        BitReader bits = this.headerBits;
                        bits.setPosition(0);
                        Ac4Headers.FrameInfo frameInfo = Ac4Headers.parseFrameInfo(bits);
                        Format currentFormat = this.format;
                        int sampleRate = frameInfo.sampleRate;
                        // The format is rebuilt and re-sent only when none exists yet or when its
                        // fields F, G and n differ from 2, the parsed sample rate and audio/ac4,
                        // so unchanged frames do not republish it.
                        if (currentFormat == null || 2 != currentFormat.F || sampleRate != currentFormat.G || !"audio/ac4".equals(currentFormat.n)) {
                            Format.Builder builder = new Format.Builder();
                            builder.a = trackId;
                            builder.l = MimeTypeUtil.normalize(language);
                            builder.m = MimeTypeUtil.normalize("audio/ac4");
                            builder.E = 2;
                            builder.F = sampleRate;
                            builder.d = formatId;
                            builder.f = bitrate;
                            Format newFormat = new Format(builder);
                            this.format = newFormat;
                            trackOutput.format(newFormat);
                        }
                        this.frameSize = frameInfo.frameSize;
                        // Integer division by the format's field G: 2048 samples with G at 48000
                        // gives 2048000000 / 48000 = 42666 µs, truncated.
                        this.frameDurationUs = (frameInfo.sampleCount * 1000000L) / this.format.G;
                        scratch.setPosition(0);
                        // The header is replayed into the sample from the start of the shared
                        // array, so each sample holds the whole frame.
                        trackOutput.sampleData(16, scratch);
                        this.state = 2;
                    }
                }
            } else {
                // Look for a 0xAC byte followed by 0x40 or 0x41.
                while (input.bytesLeft() > 0) {
                    if (this.foundSync) {
                        int nextByte = input.readUnsignedByte();
                        // foundSync is updated before the 0x40/0x41 check, so a run such as 0xAC
                        // 0xAC 0x40 still syncs on the second 0xAC.
                        this.foundSync = nextByte == 172;
                        if (nextByte == 64 || nextByte == 65) {
                            boolean isAlternateSync = nextByte == 65;
                            this.state = 1;
                            byte[] headerBytes = scratch.data;
                            headerBytes[0] = -84;
                            headerBytes[1] = (byte) (isAlternateSync ? 65 : 64);
                            this.bytesRead = 2;
                            break;
                        }
                    } else {
                        this.foundSync = input.readUnsignedByte() == 172;
                    }
                }
            }
        }
    }

    @Override
    public final void seek() {
        this.state = 0;
        this.bytesRead = 0;
        this.foundSync = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void packetFinished(boolean isEndOfInput) {
    }

    @Override
    public final void createTracks(TrackOutputProvider extractorOutput, PayloadReaders.TrackIds idGenerator) {
        // generateNewId runs first, and checkInitialized is called before each of the formatId and
        // trackId reads.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        this.trackId = idGenerator.formatId;
        idGenerator.checkInitialized();
        this.trackOutput = extractorOutput.track(idGenerator.trackId, 1);
    }

    @Override
    public final void packetStarted(int flags, long time) {
        // Each packet start overwrites the running time, so the frames that follow are timed from
        // it.
        this.timeUs = time;
    }
}
