/*
 * Decodes text by casting the inherited buffer to a GeneralFieldDecoder and calling decodeCodes
 * with 5 and a fresh StringBuilder; any other buffer type throws ClassCastException.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class DecodeTextReader extends BarcodeDecoder {
  public DecodeTextReader(BitSequence bitSequence) {
    super(bitSequence);
  }

  @Override
  public String decodeText() throws NotFoundException, FormatException {
    StringBuilder sb = new StringBuilder();
    GeneralFieldDecoder current = (GeneralFieldDecoder) this.buffer;
    return current.decodeCodes(5, sb);
  }
}
