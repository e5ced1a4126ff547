/*
 * Looks up string resources by name at run time, resolving each name against the package that owns
 * the app's own resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import com.jalrilia.training.R;

public final class ResourceStrings {
    public final Resources resources;
    public final String packageName;

    public ResourceStrings(Context context) {
        Preconditions2.checkNotNull(context);
        this.resources = context.getResources();
        // the package that holds the app's own resources
        this.packageName = this.resources.getResourcePackageName(R.string.video_recording_info_text_big_ratio);
    }

    public final String getStringByName(String resourceName) {
        // getIdentifier returns 0 when the package has no string of that name; that case returns
        // null instead of calling getString.
        int l = this.resources.getIdentifier(resourceName, "string", this.packageName);
        if (l == 0) {
            return null;
        }
        return this.resources.getString(l);
    }
}
