/*
 * Corrects one block of byte codewords in place with a Reed-Solomon decoder over the Aztec 6-bit
 * field and returns how many errors it corrected. Scheme 0 reads the block as one contiguous run,
 * while schemes 1 and 2 read every other byte from an even or odd offset. decode needs an instance
 * from the no-argument constructor, because it casts the held object to a ReedSolomonDecoder.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class ReedSolomonBlockDecoder {

  // Holds either an error correction decoder or a prefixed string.
  public final Object decoder;

public static ReedSolomonBlockDecoder fromPrefixed(String data) {
    return new ReedSolomonBlockDecoder("#".concat(data));
}

public ReedSolomonBlockDecoder(String data) {
    decoder = data;
}

public ReedSolomonBlockDecoder() {
    decoder = new com.google.zxing.common.reedsolomon.ReedSolomonDecoder(com.google.zxing.common.reedsolomon.GenericGF.AZTEC_DATA_6);
  }

  public int decode(int dataStart, int dataCodewords, int ecCodewords, int scheme, byte[] codewords)
      throws ChecksumException {
    // With 10 data and 6 EC codewords, scheme 1 gives 8 ints from offsets 0, 2, …, 14 after
    // dataStart, and scheme 2 takes 1, 3, …, 15.
    int[] intData = new int[(dataCodewords + ecCodewords) / (scheme == 0 ? 1 : 2)];
    for (int i = 0; i < dataCodewords + ecCodewords; i++) {
      if (scheme == 0 || i % 2 == scheme - 1) {
        // Masking with 0xFF turns each signed byte into a value from 0 to 255.
        intData[i / (scheme == 0 ? 1 : 2)] = codewords[i + dataStart] & 0xFF;
      }
    }
    int corrections;
    try {
      // The EC count is halved the same way for interleaved schemes, so 6 becomes 3.
      corrections = ((com.google.zxing.common.reedsolomon.ReedSolomonDecoder) this.decoder).decodeWithECCount(intData, ecCodewords / (scheme == 0 ? 1 : 2));
    } catch (ReedSolomonException ignored) {
      // Any decoding failure surfaces as the shared zxing ChecksumException.
      throw ChecksumException.getChecksumInstance();
    }
    // Only data positions are written back; corrected EC symbols stay in intData.
    for (int i = 0; i < dataCodewords; i++) {
      if (scheme == 0 || i % 2 == scheme - 1) {
        codewords[i + dataStart] = (byte) intData[i / (scheme == 0 ? 1 : 2)];
      }
    }
    return corrections;
  }
}
