package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

/**
 * Maps an integer resource id to an android.resource URI. Returns null when the id names no
 * resource.
 */
public final class ResourceUriResolver implements DataMapper {
    @Override
    public final Object map(Object obj, ImageRequestOptions imageRequestOptions) {
        int resId = ((Number) obj).intValue();
        Context context = imageRequestOptions.context;
        // The entry name only checks that the id exists; the URI is built from the numeric id.
        try {
            String entryName = context.getResources().getResourceEntryName(resId);
            if (entryName == null) {
                return null;
            }
        } catch (Resources.NotFoundException unused) {
            return null;
        }
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
    }
}
