/*
 * Reports readiness from one boolean flag, read on every isReady call, whose default is false.
 */
package unnamed;

import android.net.Uri;

public final class CollectionServiceFlag implements ReadyCheck {

    public static final FlagValue updateWithAnalyticsFix;

    static {
        Uri uri = FlagUris.contentUri();
        // The flag object is built once, when the class loads, by a factory bound to
        // FlagUris.contentUri().
        FlagValue flag = new FlagFactory(uri, true, true).createBoolean("measurement.collection.service.update_with_analytics_fix", false);
        updateWithAnalyticsFix = flag;
    }

    @Override
    public final boolean isReady() {
        return ((Boolean) updateWithAnalyticsFix.get()).booleanValue();
    }
}
