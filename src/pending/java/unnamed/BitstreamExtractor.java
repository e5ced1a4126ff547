/*
 * Demuxes an Ogg-paged bitstream by sniffing the first page to choose a reader (OggAudioExtractor,
 * VorbisExtractor or OpusExtractor), then driving that reader's state through a(). State 0 reads
 * header packets and picks a seeker, 1 skips to the data start, 2 seeks and emits one sample per
 * packet, and 3 marks end of input. l() must be called before a(), and c() clears page parsing and
 * retargets the reader after a seek.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class BitstreamExtractor implements wh8 {

  public BaseExtractor reader;
  public yh8 output;
  public boolean initialized;

  @Override
  public final boolean b(ByteSource input) throws IOException {
    try {
      // Parse errors while sniffing mean the stream is not recognised, so they become false.
      return sniffBitstream(input);
    } catch (ParserException e) {
      return false;
    }
  }

  @Override
  public final void c(long position, long timeUs) {
    if (reader != null) {
      PageState state = reader.scratch;
      state.header.type = 0;
      state.header.granulePosition = 0L;
      state.header.pageSequence = 0;
      state.header.headerSize = 0;
      state.header.bodySize = 0;
      state.packet.G(0);
      state.segmentIndex = -1;
      state.populated = false;
      // A seek to position 0 restarts the reader; otherwise the target time is scaled by
      // sampleCount, e.g. sampleCount 48000 and timeUs 500000 give 24000.
      if (position == 0) {
        reader.reset(!reader.hasSeekTable);
      } else if (reader.state != 0) {
        reader.seekTimeUs = (reader.sampleCount * timeUs) / 1000000L;
        zsf oggSeeker = reader.seekMap;
        int i = Constants.SDK_INT;
        oggSeeker.c(reader.seekTimeUs);
        reader.state = 2;
      }
    }
  }

  @Override
  public final List i() {
    SequenceSupport.Iter iter = SequenceSupport.EMPTY_ITER;
    return EmptySequence.EMPTY;
  }

  @Override
  public final void l(yh8 output) {
    this.output = output;
  }

  @Override
  public final void release() {
  }

  @Override
  public final wh8 e() {
    return this;
  }

  @Override
  public final int a(ByteSource input, SeekTarget seekPosition) throws IOException {
    Assertions2.checkStateNotNull(output);
    if (reader == null) {
      // Sniffing only peeks, and resetPeek rewinds the peek so parsing starts from the first page.
      if (!sniffBitstream(input)) {
        throw ParserException.a(null, "Failed to determine bitstream type");
      }
      input.resetPeek();
    }
    // One-time setup binds track 0 and the extractor output to the reader before any packet is
    // parsed.
    if (!initialized) {
      mzm trackOutput = output.p(0, 1);
      output.l();
      BaseExtractor base = this.reader;
      base.output = output;
      base.input = trackOutput;
      base.reset(true);
      initialized = true;
    }

    BaseExtractor base = reader;
    PageState state = base.scratch;

    Assertions2.checkStateNotNull(base.input);
    int i = Constants.SDK_INT;
    switch (base.state) {
      case 0:
        // Header packets are consumed until readSample returns false; dataEndPosition marks where
        // the last header packet ended, and pendingFrames counts the bytes read beyond it.
        while (true) {
          if (!state.readPacket(input)) {
            base.state = 3;
            return -1;
          }
          base.pendingFrames = input.getPosition() - base.dataEndPosition;
          if (!base.readSample(state.packet, base.dataEndPosition, base.currentSetup)) {
            break;
          }
          base.dataEndPosition = input.getPosition();
        }
        androidx.media3.common.a format = base.currentSetup.format;
        base.sampleCount = format.G;
        // The format is sent to the track only once.
        if (!base.released) {
          base.input.d(format);
          base.released = true;
        }
        OggAudioExtractor.a oggSeeker = base.currentSetup.seeker;
        // A seeker supplied by the reader wins; an unknown length (-1) gives an unseekable seeker;
        // otherwise pages are searched between the data start and the stream length.
        if (oggSeeker != null) {
          base.seekMap = oggSeeker;
        } else if (input.getLength() == -1) {
          base.seekMap = new BaseExtractor.UnseekableSeeker();
        } else {
          PageHeader pageHeader = state.header;
          boolean z = (pageHeader.type & 4) != 0;
          int i2 = pageHeader.headerSize + pageHeader.bodySize;
          long j = pageHeader.granulePosition;
          long position = base.dataEndPosition;
          base.seekMap = new OggPageSeeker(base, position, input.getLength(), i2, j, z);
        }
        base.state = 2;
        cug parsableByteArray = state.packet;
        byte[] bArr = parsableByteArray.a;
        // The packet buffer is resized to at least 65025 bytes, copying the bytes it already
        // holds.
        if (bArr.length != 65025) {
          parsableByteArray.H(parsableByteArray.c, Arrays.copyOf(bArr, Math.max(65025, parsableByteArray.c)));
          return 0;
        }
        return 0;
      case 1:
        input.skip((int) base.dataEndPosition);
        base.state = 2;
        return 0;
      case 2:
        long x = base.seekMap.a(input);
        // A non-negative result is a byte position to seek to, signalled by returning 1; a value
        // below -1 encodes a granule, e.g. -102 gives 100.
        if (x >= 0) {
          seekPosition.position = x;
          return 1;
        }
        if (x < -1) {
          base.setCurrentPosition(-(x + 2));
        }
        if (!base.hasSeekTable) {
          i1k seekMap = base.seekMap.b();
          Assertions2.checkStateNotNull(seekMap);
          base.output.h(seekMap);
          mzm trackOutput = base.input;
          seekMap.k();
          trackOutput.getClass();
          base.hasSeekTable = true;
        }
        // A positive pendingFrames means a packet read during header parsing is still buffered, so
        // it is used without reading another.
        if (base.pendingFrames <= 0 && !state.readPacket(input)) {
          base.state = 3;
          return -1;
        }
        base.pendingFrames = 0L;
        cug parsableByteArray2 = state.packet;
        long j2 = base.readDurationUs(parsableByteArray2);
        if (j2 >= 0) {
          long j3 = base.currentPosition;
          // Packets ending before the seek target are dropped; the first one reaching it is
          // written at currentPosition*1000000/sampleCount, e.g. 96000 at 48000 gives 2000000, and
          // setting seekTimeUs to -1 lets later packets through.
          if (j3 + j2 >= base.seekTimeUs) {
            long j4 = (j3 * 1000000) / base.sampleCount;
            base.input.f(parsableByteArray2.c, parsableByteArray2);
            base.input.a(j4, 1, parsableByteArray2.c, 0, null);
            base.seekTimeUs = -1L;
          }
        }
        base.currentPosition += j2;
        return 0;
      case 3:
        return -1;
      default:
        IllegalStateHandler.throwIllegalState();
        return 0;
    }
  }

  public final boolean sniffBitstream(ByteSource input) throws IOException {
    PageHeader header = new PageHeader();
    // Only a populated header with flag 2 set is examined, and up to 8 body bytes are peeked to
    // recognise the codec.
    if (header.populate(input, true) && (header.type & 2) == 2) {
      int min = Math.min(header.bodySize, 8);
      cug scratch = new cug(min);
      input.peek(0, min, scratch.a);
      scratch.J(0);
      if (!(scratch.a() >= 5 && scratch.x() == 127 && scratch.z() == 1179402563L)) {
        scratch.J(0);
        boolean z = false;
        try {
          z = VorbisHeaderReader.verifyCapturePattern(1, scratch, true);
        } catch (ParserException e) {
          // not a Vorbis header, try the next format
        }
        // Vorbis is tried before Opus; a stream matching neither is rejected.
        if (z) {
          this.reader = new VorbisExtractor();
        } else {
          scratch.J(0);
          if (!OpusExtractor.hasMagic(scratch, OpusExtractor.opusHeadMagic)) {
            return false;
          }
          this.reader = new OpusExtractor();
        }
      } else {
        this.reader = new OggAudioExtractor();
      }
      return true;
    }
    return false;
  }
}
