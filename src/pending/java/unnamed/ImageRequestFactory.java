/*
 * Builds an image request builder for the given data, using either query-independent cache keys or
 * fully disabled caching, and optionally adds a transition extra.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.Result;

public final class ImageRequestFactory {
    public final Context appContext;

    public ImageRequestFactory(Context context) {
        this.appContext = context;
    }

    public final ViewScope.Builder buildRequest(Object data, boolean stripQuery, boolean applyTransition) {
        ViewScope.Builder builder = new ViewScope.Builder(this.appContext);
        // With stripQuery set, only String data gets explicit memory and disk keys; other data
        // keeps the builder's default keys and policies.
        if (stripQuery) {
            Object cacheKey;
            String url;
            if (data instanceof String) {
                url = (String) data;
                cacheKey = url;
            } else {
                url = null;
                cacheKey = null;
            }
            if (cacheKey != null) {
                Object strippedUrl;
                try {
                    int resultMarker = Result.c;
                    // Replacing the query with an empty one lets URLs that differ only in query,
                    // such as a.png?t=1 and a.png?t=2, share one cache entry under both keys.
                    strippedUrl = Uri.parse(url).buildUpon().query("").toString();
                } catch (Throwable th) {
                    int resultMarker = Result.c;
                    strippedUrl = new Result.Failure(th);
                }
                // Fall back to the original URL when parsing failed
                if (Result.a(strippedUrl) == null) {
                    cacheKey = strippedUrl;
                }
                builder.diskCacheKey = builder.memoryCacheKey = (String) cacheKey;
            }
        } else {
            // Without stripQuery both caches are turned off instead of keyed.
            builder.diskCachePolicy = builder.memoryCachePolicy = CachePolicy.DISABLED;
        }
        builder.data = data;
        if (applyTransition) {
            builder.extras().set(ImageOptionKeys.transitionKey, new TransitionSpec.Factory(250, 2));
        }
        return builder;
    }
}
