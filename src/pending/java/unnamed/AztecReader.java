/*
 * Reads an Aztec symbol from a binary bitmap. It first detects and decodes the symbol unmirrored,
 * then mirrored if that failed. It passes the found corner points to an optional callback hint. It
 * returns a ScanResult2 with the text, raw bytes, points and metadata for byte segments, error
 * correction level, corrected errors and symbology identifier. Only decode errors from the first
 * pass are kept, so they can take precedence over those from the second.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.List;
import java.util.Map;

public final class AztecReader implements BarcodeReader {
    @Override
    public final ScanResult2 decode(BinaryBitmap image,
                                    Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        // One detector on the image's black matrix serves both attempts.
        AztecDetector detector = new AztecDetector(image.getBlackMatrix());
        NotFoundException nfe = null;
        FormatException fe = null;
        AztecDecoderResult decoderResult = null;
        // nbDatablocks and points keep the values from the last detect call that succeeded, so
        // they match the pass whose decode is returned.
        int nbDatablocks = 0;
        ScanPoint[] points = null;

        // first attempt without mirroring
        try {
            AztecDetectorResult detectorResult = detector.detect(false);
            points = detectorResult.points;
            nbDatablocks = detectorResult.dataBlockCount;
            decoderResult = new AztecDecoder().decode(detectorResult);
        } catch (NotFoundException e) {
            nfe = e;
        } catch (FormatException e) {
            fe = e;
        }

        // second attempt mirrored; on failure the first attempt's error is reported
        if (decoderResult == null) {
            try {
                AztecDetectorResult detectorResult = detector.detect(true);
                points = detectorResult.points;
                nbDatablocks = detectorResult.dataBlockCount;
                decoderResult = new AztecDecoder().decode(detectorResult);
            } catch (NotFoundException | FormatException e1) {
                // A NotFoundException from the first pass takes precedence over a FormatException
                // from it.
                if (nfe != null) {
                    throw nfe;
                }

                if (fe != null) {
                    throw fe;
                }

                throw e1;
            }
        }

        // Reaching here means decoderResult is set, so a detect call succeeded and points is
        // non-null.
        if (hints != null) {
            PointCallback callback = (PointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (callback != null) {
                int length = points.length;

                for (int i = 0; i < length; ++i) {
                    callback.onPointFound(points[i]);
                }
            }
        }

        String text = decoderResult.text;
        byte[] rawBytes = decoderResult.rawBytes;
        System.currentTimeMillis();
        BarcodeFormat format = BarcodeFormat.AZTEC;
        ScanResult2 result = new ScanResult2(text, rawBytes, points, format, 0);
        List byteSegments = decoderResult.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataKey.BYTE_SEGMENTS, byteSegments);
        }

        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataKey.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        // The reported count is the decoder's corrected errors plus the detector's data block
        // count, for example 3 + 5 = 8.
        int errorsCorrected = decoderResult.errorsCorrected.intValue() + nbDatablocks;
        result.putMetadata(ResultMetadataKey.ERRORS_CORRECTED, errorsCorrected);
        // With a symbology modifier of 0 the identifier is "]z0".
        String symbologyIdentifier = "]z" + decoderResult.symbologyModifier;
        result.putMetadata(ResultMetadataKey.SYMBOLOGY_IDENTIFIER, symbologyIdentifier);
        return result;
    }

    @Override
    public final void reset() {
    }
}
