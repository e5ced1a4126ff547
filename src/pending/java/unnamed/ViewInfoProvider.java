/*
 * Maps a View to a ViewInfo; Holder exposes one shared DefaultViewInfoProvider.
 */
package unnamed;

import android.view.View;

public interface ViewInfoProvider
{
    ViewInfo getViewInfo(View view);

    final class Holder
    {
        public static final DefaultViewInfoProvider DEFAULT_INSTANCE = new DefaultViewInfoProvider();
    }
}
