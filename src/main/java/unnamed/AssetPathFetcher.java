/*
 * Loads a resource from an Android asset path through the subclass hook loadResource and hands it
 * to Glide's data callback. loadData stores the loaded value in data before reporting it. An
 * IOException is passed to onLoadFailed instead. cleanup later hands the stored value to the
 * subclass's close, and cancel does nothing.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

public abstract class AssetPathFetcher<T> implements DataFetcher<T> {
    public final AssetManager assets;
    public final String assetPath;
    public T data;

    public AssetPathFetcher(AssetManager assetManager, String str) {
        this.assets = assetManager;
        this.assetPath = str;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
        try {
            T tLoadResource = loadResource(this.assets, this.assetPath);
            // The value is kept so that cleanup can close it after the callback has used it.
            this.data = tLoadResource;
            callback.onDataReady(tLoadResource);
        } catch (IOException e) {
            Log.isLoggable("AssetPathFetcher", 3);
            callback.onLoadFailed(e);
        }
    }

    public abstract void close(T t) throws IOException;

    @Override
    public final void cleanup() {
        T t = this.data;
        // If no load has succeeded, data is still null and there is nothing to close.
        if (t == null) {
            return;
        }
        try {
            // Close failures are swallowed so that cleanup itself never throws.
            close(t);
        } catch (IOException unused) {
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        // Asset content is always reported to Glide as a local source.
        return DataSource.LOCAL;
    }

    public abstract T loadResource(AssetManager assetManager, String str) throws IOException;
}
