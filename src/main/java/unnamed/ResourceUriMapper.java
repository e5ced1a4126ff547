/*
 * Coil mapper that turns an Android resource id into an android.resource URI for the app's own
 * package, or returns null when the id has no resource entry.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import coil3.Uri;
import coil3.UriKt;
import coil3.map.Mapper;
import coil3.request.Options;

public final class ResourceUriMapper implements Mapper<Integer, Uri> {
    @Override
    public Uri map(Integer obj, Options options) {
        int resId = ((Number) obj).intValue();
        Context context = options.getContext();

        // The entry name is fetched only to prove the id exists; an unknown id throws
        // NotFoundException, which becomes null.
        try {
            String name = context.getResources().getResourceEntryName(resId);
            if (name == null) {
                return null;
            }
        } catch (Resources.NotFoundException ex) {
            return null;
        }

        return UriKt.toUri("android.resource://" + context.getPackageName() + "/" + resId);
    }
}
