/*
 * Opens a URI by starting a view intent from the stored context. When no activity can handle the
 * intent, it raises an argument error that names the URI.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlOpener implements androidx.compose.ui.platform.UriHandler {

    public final Context context;

    public UrlOpener(Context context) {
        this.context = context;
    }

    @Override // androidx.compose.ui.platform.UriHandler
    public final void openUri(String str) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (ActivityNotFoundException e) {
            // For the URI x the message reads "Can't open x.", and the activity exception is
            // handed along with it.
            ArgumentErrors.throwIllegalArgument(StringConcat.concat("Can't open ", str, "."), e);
        }
    }
}
