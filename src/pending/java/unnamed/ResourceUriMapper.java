package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceUriMapper implements efd<Integer, brn> {
    @Override
    public brn a(Object obj, sfg options) {
        int resId = ((Number) obj).intValue();
        Context context = options.a;

        // Returns null when the id has no resource entry, so only ids that resolve get a URI.
        try {
            String name = context.getResources().getResourceEntryName(resId);
            if (name == null) {
                return null;
            }
        } catch (Resources.NotFoundException ex) {
            return null;
        }

        // The URI carries the numeric id, not the entry name.
        return bl.e("android.resource://" + context.getPackageName() + "/" + resId);
    }
}
