package unnamed;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.text.Charsets;

/**
 * Dual-purpose: accept() needs Glide's ArrayPool in context and getUploadCacheDir() needs a Context,
 * so each instance can only serve one of the two roles.
 */
public final class UploadCacheEncoder implements FileAcceptor {

    // Holds the byte array pool when used as an encoder, or the Context when used for the upload cache.
    public final Object context;

    public UploadCacheEncoder(Object object) {
        this.context = object;
    }

    @Override
    public boolean accept(Object data, File file, com.bumptech.glide.load.Options decodeOptions) {
        InputStream inputStream = (InputStream) data;
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool = (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.context;
        // Borrows a 65536-byte buffer from the pool. The finally block returns it even when
        // opening or writing the file fails.
        byte[] buffer = pool.get(65536, byte[].class);
        boolean result = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try means a failing close leaves result false. The close in
            // finally only matters when an exception skipped this line.
            outputStream.close();
            result = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            pool.put(buffer);
        }
        return result;
    }

    public void deleteCachedFile(String str) {
        // Throws NullPointerException on a null key before any file is touched.
        str.getClass();
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        bytes.getClass();
        // Base64 flag 8 is URL_SAFE, so the file name uses '-' and '_' instead of '+' and '/'.
        File file = new File(getUploadCacheDir(), Base64.encodeToString(bytes, 8));
        file.delete();
    }

    /**
     * Casts context to Context, so this throws ClassCastException on an instance built with a
     * pool.
     */
    public File getUploadCacheDir() {
        return new File(StringConcatKt.concatThree(((Context) this.context).getCacheDir().getPath(), File.separator, "upload_cache"));
    }
}
