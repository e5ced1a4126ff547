package unnamed;

/**
 * Holds a request/response pair and decides whether a response may be
 * stored in the cache.
 */
public final class CacheStrategy {

    public final Request2 request;
    public final Response2 response;

    public CacheStrategy(Request2 request, Response2 response) {
        this.request = request;
        this.response = response;
    }

    public static final class Cacheability {
        /**
         * Only the status codes listed below can be cacheable, and the final check can still
         * reject them.
         */
        public static boolean isCacheable(Request2 request, Response2 response) {
            int code = response.code;
            switch (code) {
                case 200:      // OK
                case 203:      // Non-Authoritative Information
                case 204:      // No Content
                case 300:      // Multiple Choices
                case 301:      // Moved Permanently
                case 308:      // Permanent Redirect
                case 404:      // Not Found
                case 405:      // Method Not Allowed
                case 410:      // Gone
                case 414:      // Request-URI Too Long
                case 501:      // Not Implemented
                    break;

                // Temporary redirects count only when the response carries one of the signals
                // tested below.
                case 302:      // Found
                case 307:      // Temporary Redirect
                    if (Response2.header(response, "Expires") != null
                            || response.cacheControl().maxAgeSeconds != -1
                            || response.cacheControl().isPublic
                            || response.cacheControl().isPrivate) {
                        break;
                    }
                    return false;

                // Any other status, including 206 and every 1xx code, is never cacheable.
                default:
                    return false;
            }

            return !response.cacheControl().noStore && !request.cacheControl().noStore;
        }
    }
}
