/*
 * Forwards the results of one fetcher to its SourceLoader, but only while that loader's
 * loadingData is still this exact LoadData. Failures are reported with the loader's original key.
 * Ready data is either parked in dataToCache with a reschedule or handed straight to the loader's
 * callback.
 */
package unnamed;

public final class RequestCallback implements SourceFetcher.Callback<Object> {
    public final SourceLoader loader;
    public final LoadHelper.LoadData loadData;

    public RequestCallback(SourceLoader loader, LoadHelper.LoadData loadData) {
        this.loader = loader;
        this.loadData = loadData;
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        SourceLoader currentLoader = this.loader;
        LoadHelper.LoadData requested = this.loadData;
        LoadHelper.LoadData current = currentLoader.loadingData;
        // Identity comparison: a LoadData that is no longer current is ignored, even if its
        // content is equal, so stale results never reach the callback.
        if (current != null && current == requested) {
            FetcherCallback callback = currentLoader.callback;
            DataCacheKey originalKey = currentLoader.originalKey;
            SourceFetcher fetcher = requested.fetcher;
            callback.onDataFetcherFailed(originalKey, exc, fetcher, fetcher.getDataSource());
        }
    }

    @Override
    public final void onDataReady(Object data) {
        SourceLoader currentLoader = this.loader;
        LoadHelper.LoadData requested = this.loadData;
        LoadHelper.LoadData current = currentLoader.loadingData;
        if (current != null && current == requested) {
            CacheStrategy cacheStrategy = currentLoader.helper.cacheStrategy;
            // Non-null data from a source that the cache strategy accepts is kept and the work
            // rescheduled instead of delivered now; null or uncacheable data is delivered directly
            // with the source key.
            if (data != null && cacheStrategy.isDataCacheable(requested.fetcher.getDataSource())) {
                currentLoader.dataToCache = data;
                currentLoader.callback.reschedule(FetcherCallback.Reason.SWITCH_TO_SOURCE_SERVICE);
                return;
            }
            FetcherCallback callback = currentLoader.callback;
            CacheKey sourceKey = requested.sourceKey;
            SourceFetcher fetcher = requested.fetcher;
            callback.onDataFetcherReady(sourceKey, data, fetcher, fetcher.getDataSource(), currentLoader.originalKey);
        }
    }
}
