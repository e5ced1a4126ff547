package unnamed;

public interface DataFetcher2 {

    /**
     * Both callbacks receive the requested key, the fetcher and the origin.
     */
    interface FetchCallback {

        void onFetchFailed(CacheKey4 key, Exception exception, FetchSource<?> fetcher, DataOrigin origin);

        void onFetchReady(CacheKey4 key, Object data, FetchSource<?> fetcher, DataOrigin origin, CacheKey4 sourceKey);
    }

    boolean isRunning();

    void cancel();
}
