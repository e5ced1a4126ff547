/*
 * Bundle of an image source, a cache store, a content resolver and a URI list. The list is stored
 * as given, not copied, so later changes to it show through.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class ImageQueryParams {
    public final ImageSource source;
    public final CacheStore cache;
    public final ContentResolver resolver;
    public final ArrayList uris;

    public ImageQueryParams(ArrayList d, ImageSource a, CacheStore b, ContentResolver c) {
        this.source = a;
        this.cache = b;
        this.resolver = c;
        this.uris = d;
    }
}
