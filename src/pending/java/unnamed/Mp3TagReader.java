/*
 * Reads metadata near the start of a stream. readId3Tag walks back-to-back ID3 tags by peeking,
 * decodes only the first one and leaves the peek position just after the last. parseSeekTable
 * reads a block of 18-byte seek points from an in-memory reader and then skips to the block's end.
 */
package unnamed;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * Reads ID3 tags and seek tables.
 */
public final class Mp3TagReader {

  public static MetadataEntries readId3Tag(ByteSource dataSource, boolean unfiltered) throws IOException {
    // A null predicate lets the decoder keep every frame.
    FramePredicate framePredicate = unfiltered ? null : Id3Decoder.defaultPredicate;
    ByteArrayReader scratch = new ByteArrayReader(10);
    MetadataEntries result = null;
    int i = 0;
    while (true) {
      try {
        dataSource.peekFully(0, 10, scratch.data);
      } catch (EOFException eOFException) {
        break;
      }
      scratch.setPosition(0);
      // 0x494433 is the "ID3" header marker
      if (scratch.readUnsignedInt24() != 4801587) {
        break;
      }
      scratch.skipBytes(3);
      // The synch-safe size uses 7 bits per byte: bytes 00 00 02 01 give 2*128+1 = 257, so the tag
      // with its header spans 267 bytes.
      int tagSize = scratch.readSynchSafeInt();
      int totalTagSize = 10 + tagSize;
      if (result == null) {
        byte[] id3Data = new byte[totalTagSize];
        System.arraycopy(scratch.data, 0, id3Data, 0, 10);
        dataSource.peekFully(10, tagSize, id3Data);
        result = new Id3Decoder(framePredicate).decode(totalTagSize, id3Data);
      } else {
        dataSource.advancePeek(tagSize);
      }
      i += totalTagSize;
    }
    // The loop ends on EOF or a missing marker; resetting and then advancing by the summed sizes
    // puts the peek position right after the last tag.
    dataSource.resetPeek();
    dataSource.advancePeek(i);
    return (result == null || result.entries.length == 0) ? null : result;
  }


  /**
   * Reads a seek table.
   */
  public static StreamMetadata.SeekTable parseSeekTable(ByteArrayReader parsableByteArray) {
    parsableByteArray.skipBytes(1);
    int size = parsableByteArray.readUnsignedInt24();
    long loccolzip = (long) parsableByteArray.position + size;
    // Each point takes 8+8+2 bytes, so a 54-byte block holds 3 points.
    long[] loccol = new long[size / 18];
    long[] locrow = new long[loccol.length];
    for (int locciteration = 0; locciteration < loccol.length; locciteration += 1) {
      long j = parsableByteArray.readLong();
      // A -1 value marks a placeholder; the arrays are cut to the points read so far, and the
      // final skip passes over the rest.
      if (j == -1) {
        loccol = Arrays.copyOf(loccol, locciteration);
        locrow = Arrays.copyOf(locrow, locciteration);
        break;
      }
      loccol[locciteration] = j;
      locrow[locciteration] = parsableByteArray.readLong();
      parsableByteArray.skipBytes(2);
    }
    parsableByteArray.skipBytes((int) (loccolzip - parsableByteArray.position));
    return new StreamMetadata.SeekTable(loccol, locrow);
  }
}
