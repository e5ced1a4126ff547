package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Class providing an Icon
 */
public interface IconProvider extends BaseProvider {
    /**
     * Supplies the Drawable that callers display for this provider.
     */
    Drawable getIcon();
}
