/*
 * Declares a fetch contract with a running check and cancellation, plus a nested callback that
 * reports either a failure or ready data with its keys and source.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface DataFetcher2 {

    interface FetchCallback {

        void onFetchFailed(Key key, Exception exception, DataFetcher<?> fetcher, DataSource origin);

        void onFetchReady(Key key, Object data, DataFetcher<?> fetcher, DataSource origin, Key sourceKey);
    }

    boolean isRunning();

    void cancel();
}
