/*
 * Reads the add-on code printed beside a UPC or EAN barcode from one row of bits. decodeRow finds
 * the extension start guard, then tries LongExtensionReader first. If that throws a
 * ReaderException, it decodes a two-digit add-on itself, checks the parity pattern and tags the
 * result with the issue number. decoderState's buffers are reused by every call on the same
 * instance, so one reader should not decode two rows at once.
 */
package unnamed;
import com.google.zxing.BarcodeFormat;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes extensions to UPC and EAN barcodes.
 */
public final class UpcEanExtensionReader {

  public static final int[] EXTENSION_START_PATTERN = {1, 1, 2};

  public final LongExtensionReader extensionReader;
  public final ScratchBuffers decoderState;

  public UpcEanExtensionReader() {
    extensionReader = new LongExtensionReader();
    decoderState = new ScratchBuffers();
  }

  public final ScanResult2 decodeRow(int rowNumber, int rowOffset, BitVector row) throws NotFoundException {
    int[] extensionStartRange =
        UpcEanDecoder.findGuardPattern(row, rowOffset, false, EXTENSION_START_PATTERN, new int[3]);
    try {
      // A failure of the longer form is not fatal; the two-digit decode below starts again from
      // the same start guard.
      return extensionReader.decodeRow(rowNumber, row, extensionStartRange);
    } catch (ReaderException ignored) {
      // continue
    }

    StringBuilder result = decoderState.digits;
    result.setLength(0);
    int[] counters = decoderState.counters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.size;
    int rowOffset2 = extensionStartRange[1];

    int checkParity = 0;

    // Stops after two digits or at the end of the row; fewer than two digits is rejected below.
    for (int x = 0; x < 2 && rowOffset2 < end; x++) {
      int bestMatch = UpcEanDecoder.decodeDigit(row, counters, rowOffset2, UpcEanDecoder.DIGIT_PATTERNS);
      result.append((char) ('0' + bestMatch % 10));
      for (int counter : counters) {
        rowOffset2 += counter;
      }
      // decodeDigit returns 10 to 19 for a digit in the second pattern set. Such a digit sets bit
      // 1 when it is the first digit and bit 0 when it is the second.
      if (bestMatch >= 10) {
        checkParity |= 1 << (1 - x);
      }
      if (x != 1) {
        // Read off separator if not last
        rowOffset2 = row.nextSetBit(row.nextClearBit(rowOffset2));
      }
    }

    if (result.length() != 2) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The number modulo 4 must equal the parity bits. For "34", 34 % 4 = 2, so only the first
    // digit may use the second pattern set.
    if (Integer.parseInt(result.toString()) % 4 != checkParity) {
      throw NotFoundException.getNotFoundInstance();
    }

    String resultString = result.toString();
    Map<ResultMetadataKey, Object> extensionData = parseExtensionString(resultString);

    // The left point is the centre of the start guard, and the right point is where decoding
    // stopped.
    float left = (float) (extensionStartRange[0] + extensionStartRange[1]) / 2.0f;
    float right = rowOffset2;

    FloatPoint resultPointCallback = new FloatPoint(left, rowNumber);
    FloatPoint resultPointCallback2 = new FloatPoint(right, rowNumber);

    ScanResult2 extensionResult =
        new ScanResult2(resultString, null, new FloatPoint[] {resultPointCallback, resultPointCallback2}, BarcodeFormat.UPC_EAN_EXTENSION);
    if (extensionData != null) {
      extensionResult.putAllMetadata(extensionData);
    }
    return extensionResult;
  }

  private static Map<ResultMetadataKey, Object> parseExtensionString(String raw) {
    // Returns null for anything other than two characters; otherwise the text is parsed as the
    // issue number, so "07" becomes 7.
    if (raw.length() != 2) {
      return null;
    }
    Map<ResultMetadataKey, Object> result = new EnumMap<>(ResultMetadataKey.class);
    result.put(ResultMetadataKey.ISSUE_NUMBER, Integer.valueOf(raw));
    return result;
  }

}
