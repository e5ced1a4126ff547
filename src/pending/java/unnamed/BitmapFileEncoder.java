/*
 * Writes the bitmap held in a Resource to a file, taking compression format and quality from the
 * decode options, and reports the outcome as a boolean instead of throwing IOException. When a
 * byte array pool is present, output goes through a pooled buffered stream. getEncodeStrategy
 * always reports TRANSFORMED.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import j$.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapFileEncoder implements FileEncoder {
    /**
     * Quality falls back to 90 when the options leave it unset.
     */
    public static final EncodingOption<Integer> COMPRESSION_QUALITY = EncodingOption.withDefault(90, "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");
    /**
     * This option has no default value, so an unset format reads as null and encode picks one from
     * the bitmap.
     */
    public static final EncodingOption<Bitmap.CompressFormat> COMPRESSION_FORMAT = new EncodingOption<>("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", null, EncodingOption.NO_OP_UPDATER);
    private static final String TAG = "BitmapEncoder";
    public final ByteArrayPool byteArrayPool;

    public BitmapFileEncoder(ByteArrayPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean encode(Object data, File file, DecodeOptions decodeOptions) {
        Bitmap bitmap = (Bitmap) ((Resource) data).get();
        Bitmap.CompressFormat compressFormat = decodeOptions.get(COMPRESSION_FORMAT);
        // With no format set, bitmaps with alpha are written as PNG, which keeps transparency, and
        // opaque ones as JPEG.
        if (compressFormat == null) {
            compressFormat = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        }
        bitmap.getWidth();
        bitmap.getHeight();
        int logTimerFlags = LogTimer.FLAGS;
        SystemClock.elapsedRealtimeNanos();
        // Unboxed directly, which relies on the option's default of 90 when the caller set
        // nothing.
        int intValue = decodeOptions.get(COMPRESSION_QUALITY).intValue();
        OutputStream outputStream = null;
        boolean success;
        try {
            outputStream = new FileOutputStream(file);
            ByteArrayPool byteArrayPool = this.byteArrayPool;
            // Without a pool, bytes go straight to the unbuffered file stream.
            if (byteArrayPool != null) {
                outputStream = new PooledBufferedOutputStream(outputStream, byteArrayPool);
            }
            bitmap.compress(compressFormat, intValue, outputStream);
            // Closing inside the try lets a failed flush or close count as failure. The finally
            // block repeats the close for paths where an earlier step threw, and it swallows any
            // error from that second close.
            outputStream.close();
            success = true;
        } catch (IOException unused) {
            Log.isLoggable(TAG, 3);
            success = false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
        }
        if (Log.isLoggable(TAG, 2)) {
            Objects.toString(compressFormat);
            BitmapSizeUtil.byteSize(bitmap);
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(decodeOptions.get(COMPRESSION_FORMAT));
            bitmap.hasAlpha();
        }
        return success;
    }

    @Override
    public EncodingStrategy getEncodeStrategy(DecodeOptions decodeOptions) {
        return EncodingStrategy.TRANSFORMED;
    }
}
