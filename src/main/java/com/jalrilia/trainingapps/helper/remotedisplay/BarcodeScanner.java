/*
 * Decodes barcodes from camera preview frames with ZXing. Each frame is rotated when the display
 * and camera call for it, cropped to the framing rectangle and decoded; if that fails, the
 * inverted image is tried. A success is delivered once on the main thread, after which the result
 * callback is cleared; a miss requests one more preview frame, which keeps the scan going. The
 * reader exists only after setFormats has run, so it must be called before frames arrive.
 */
package com.jalrilia.trainingapps.helper.remotedisplay;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;

import unnamed.CameraPreviewCallback;
import unnamed.CroppedYuvSource;
import unnamed.DisplayRotation;
import unnamed.InvertedImage;
import unnamed.ScanCallback2;

public final class BarcodeScanner extends CameraPreviewCallback {
    public interface ResultCallback {
        void onResult(Result rawResult);
    }

    /**
     * All formats the scanner offers, filled in the static block; used whenever no format list has
     * been set.
     */
    public static final ArrayList SUPPORTED_FORMATS = new ArrayList();
    public List<BarcodeFormat> formats;
    public MultiFormatReader reader;
    /**
     * Frames are decoded only while this is set; it is cleared when a result is delivered.
     */
    public ResultCallback resultCallback;

    public BarcodeScanner(Context context) {
        super(context);
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        // With no callback the frame is dropped and no further preview frame is requested, so
        // scanning stops.
        if (resultCallback != null) {
            CroppedYuvSource source;
            try {
                byte[] rotationBuffer;
                Camera.Size size = camera.getParameters().getPreviewSize();
                int imageWidth = size.width;
                int imageHeight = size.height;
                int temp;

                if (DisplayRotation.getRotation(getContext()) == 1) {
                    int rotationCount = getRotationCount();
                    // For one or three quarter turns the crop works in rotated dimensions; for
                    // example, a 640x480 preview is treated as 480x640.
                    if (rotationCount == 1 || rotationCount == 3) {
                        temp = imageWidth;
                        imageWidth = imageHeight;
                        imageHeight = temp;
                    }
                    Camera.Size realSize = camera.getParameters().getPreviewSize();
                    int realWidth = realSize.width;
                    int realHeight = realSize.height;

                    rotationBuffer = data;
                    rotationCount = getRotationCount();
                    if (rotationCount == 1 || rotationCount == 3) {
                        // Rotate the luminance plane by 90 degrees per step
                        for (int i = 0; i < rotationCount; i++) {
                            // The new buffer matches the input length, but only the first
                            // width*height bytes (the luminance plane) are written. Each pass
                            // moves source pixel (x, y) to row x, column realHeight-1-y: in a 4x2
                            // frame, (0,0) lands at index 1.
                            byte[] rotatedData = new byte[rotationBuffer.length];
                            for (int y = 0; y < realHeight; y++) {
                                for (int x = 0; x < realWidth; x++) {
                                    rotatedData[x * realHeight + realHeight - y - 1] = rotationBuffer[x + y * realWidth];
                                }
                            }
                            // The dimensions swap after each pass so a second or third pass reads
                            // the rotated layout.
                            temp = realWidth;
                            realWidth = realHeight;
                            realHeight = temp;
                            rotationBuffer = rotatedData;
                        }
                    }
                } else {
                    rotationBuffer = data;
                }

                // Returns null when no crop rectangle can be formed yet, which skips decoding and
                // requests the next frame.
                source = cropFrame(imageWidth, imageHeight, rotationBuffer);
                Result result = null;
                if (source != null) {
                    BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                    try {
                        // Decode failures count as no result, and reset in finally clears the
                        // reader's state before the next attempt.
                        result = reader.decodeWithState(binaryBitmap);
                    } catch (ReaderException | NullPointerException | ArrayIndexOutOfBoundsException ex) {
                        result = null;
                    } finally {
                        reader.reset();
                    }
                    if (result == null) {
                        // Retry with inverted luminance
                        InvertedImage invertedImage = new InvertedImage(source);
                        BinaryBitmap bbBitmap = new BinaryBitmap(new HybridBinarizer(invertedImage));
                        try {
                            result = reader.decodeWithState(bbBitmap);
                        } catch (ReaderException | NullPointerException | ArrayIndexOutOfBoundsException ex) {
                        } finally {
                            reader.reset();
                        }
                    }
                }
                if (result != null) {
                    final Result finalResult = result;
                    // The callback is read and cleared before use, so a second success posted
                    // before this runs finds null and delivers nothing. The scan callback hears
                    // that scanning stopped before the result arrives.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public final void run() {
                            BarcodeScanner scanner = BarcodeScanner.this;
                            ResultCallback localResult = scanner.resultCallback;
                            scanner.resultCallback = null;
                            ScanCallback2 localCallback = scanner.scanCallback;
                            if (localCallback != null) {
                                localCallback.onScanStopped();
                            }
                            if (localResult != null) {
                                localResult.onResult(finalResult);
                            }
                        }
                    });
                } else {
                    // After a miss, exactly one more frame is requested, so each frame schedules
                    // the next.
                    camera.setOneShotPreviewCallback(this);
                }
            } catch (RuntimeException e) {
                // A runtime failure drops the frame without requesting another, which ends
                // scanning; the scan callback is told that scanning stopped.
                e.getMessage();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        ScanCallback2 localCallback = BarcodeScanner.this.scanCallback;
                        if (localCallback != null) {
                            localCallback.onScanStopped();
                        }
                    }
                });
            }
        }
    }

    static {
        SUPPORTED_FORMATS.add(BarcodeFormat.AZTEC);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODABAR);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODE_39);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODE_93);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODE_128);
        SUPPORTED_FORMATS.add(BarcodeFormat.DATA_MATRIX);
        SUPPORTED_FORMATS.add(BarcodeFormat.EAN_8);
        SUPPORTED_FORMATS.add(BarcodeFormat.EAN_13);
        SUPPORTED_FORMATS.add(BarcodeFormat.ITF);
        SUPPORTED_FORMATS.add(BarcodeFormat.MAXICODE);
        SUPPORTED_FORMATS.add(BarcodeFormat.PDF_417);
        SUPPORTED_FORMATS.add(BarcodeFormat.QR_CODE);
        SUPPORTED_FORMATS.add(BarcodeFormat.RSS_14);
        SUPPORTED_FORMATS.add(BarcodeFormat.RSS_EXPANDED);
        SUPPORTED_FORMATS.add(BarcodeFormat.UPC_A);
        SUPPORTED_FORMATS.add(BarcodeFormat.UPC_E);
        SUPPORTED_FORMATS.add(BarcodeFormat.UPC_EAN_EXTENSION);
    }

    /**
     * Builds the crop rectangle once and caches it under the lock. It scales the framing rectangle
     * from view size to frame size only along an axis where the frame is smaller; for example,
     * left 100 with view width 1080 and frame width 540 becomes 50. Until a framing rectangle and
     * non-zero view sizes exist, nothing is cached and null is returned.
     */
    public final CroppedYuvSource cropFrame(int width, int height, byte[] data) {
        Rect crop;
        synchronized (this) {
            if (cachedRect == null) {
                Rect framingRect = cameraManager.getFramingRect();
                int viewfinderWidth = cameraManager.getWidth();
                int viewfinderHeight = cameraManager.getHeight();
                if (framingRect != null && viewfinderWidth != 0 && viewfinderHeight != 0) {
                    Rect rect = new Rect(framingRect);
                    if (width < viewfinderWidth) {
                        rect.left = rect.left * width / viewfinderWidth;
                        rect.right = rect.right * width / viewfinderWidth;
                    }
                    if (height < viewfinderHeight) {
                        rect.top = rect.top * height / viewfinderHeight;
                        rect.bottom = rect.bottom * height / viewfinderHeight;
                    }
                    cachedRect = rect;
                }
            }
            crop = cachedRect;
        }
        if (crop == null) {
            return null;
        }
        try {
            // If the crop source cannot be built from these values, null is returned and the frame
            // is skipped.
            return new CroppedYuvSource(width, height, crop.left, crop.top, crop.width(), crop.height(), data);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public final Collection<BarcodeFormat> getFormats() {
        if (formats == null) {
            return SUPPORTED_FORMATS;
        }
        return formats;
    }

    /**
     * Rebuilds the reader with a POSSIBLE_FORMATS hint; passing null makes getFormats supply the
     * full supported list.
     */
    public final void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
        EnumMap hints = new EnumMap(DecodeHintType.class);
        ((AbstractMap) hints).put(DecodeHintType.POSSIBLE_FORMATS, getFormats());
        reader = new MultiFormatReader();
        reader.setHints(hints);
    }

    /**
     * Arms the scanner for one result; after a success it must be set again to scan for another.
     */
    public final void setResultHandler(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }
}
