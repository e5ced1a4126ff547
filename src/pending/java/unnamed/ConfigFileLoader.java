/*
 * Reads a cached JSON file from app-private storage and turns it into a remote-config value
 * through b.a, returning null when the file is missing or the JSON is invalid.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFileLoader implements Callable {
    public final FileCache fileCache;

    public ConfigFileLoader(FileCache cache) {
        this.fileCache = cache;
    }

    @Override
    public final Object call() throws IOException {
        // Locking the cache keeps callers that synchronize on the same object from changing it
        // mid-read.
        synchronized (this.fileCache) {
            FileInputStream fileInputStream = null;
            try {
                FileCache fileCache = this.fileCache;
                fileInputStream = fileCache.context.openFileInput(fileCache.fileName);
                // The buffer is sized from available() and filled in one read call, then decoded
                // as UTF-8.
                int available = fileInputStream.available();
                byte[] bArr = new byte[available];
                fileInputStream.read(bArr, 0, available);
                com.google.firebase.remoteconfig.internal.b bVar = com.google.firebase.remoteconfig.internal.b.a(new JSONObject(new String(bArr, "UTF-8")));
                return bVar;
            } catch (FileNotFoundException | JSONException unused) {
                // Other IOExceptions propagate to the caller; the finally block still closes the
                // stream.
                return null;
            } finally {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            }
        }
    }
}
