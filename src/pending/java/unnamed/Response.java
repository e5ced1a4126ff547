package unnamed;

import com.android.volley.VolleyError;

/**
 * Holds either a parsed result with its cache entry, or an error.
 *
 * @param <T> Parsed type of this response
 */
public final class Response<T> {

    /**
     * Callback interface for delivering parsed responses.
     */
    public interface ResponseListener<T> {
        /**
         * Called when a response is received.
         */
        void onResponse(T response);
    }

    /**
     * Callback interface for delivering error responses.
     */
    public interface ErrorListener {
        /**
         * Called with the error of a failed request.
         */
        void onErrorResponse(VolleyError error);
    }

    /**
     * Parsed response, or null in the case of error.
     */
    public final T result;

    /**
     * Cache metadata for this response, or null in the case of error.
     */
    public final ResponseCache.Entry cacheEntry;

    /**
     * The error, or null on success.
     */
    public final VolleyError error;

    /**
     * Whether this response is an intermediate one.
     */
    public boolean intermediate = false;

    public Response(T result, ResponseCache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public Response(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

}
