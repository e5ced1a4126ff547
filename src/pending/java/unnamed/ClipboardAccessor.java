/*
 * Reads and writes the system clipboard through the ClipboardManager returned by the
 * PlatformClipboard, wrapping ClipData in a ClipDataHolder in both directions.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;

import kotlin.Unit;

public final class ClipboardAccessor implements ClipboardAccess {
    public final PlatformClipboard host;

    public ClipboardAccessor(PlatformClipboard platformClipboard) {
        this.host = platformClipboard;
    }

    @Override
    public final ClipDataHolder getClipData() {
        ClipData primaryClip = this.host.getManager().getPrimaryClip();
        // An empty clipboard maps to null, not to a holder around nothing.
        if (primaryClip != null) {
            return new ClipDataHolder(primaryClip);
        }
        return null;
    }

    @Override
    public final ClipboardManager getClipboardManager() {
        return this.host.getManager();
    }

    @Override
    public final Unit setClipData(ClipDataHolder clip) {
        PlatformClipboard platformClipboard = this.host;
        // A null clip means clear. API 28 and later use ClipboardManager.clearPrimaryClip, which
        // older releases lack, so on those releases the clip is overwritten with empty plain text
        // instead.
        if (clip == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                ClipboardApi28.clearPrimaryClip(platformClipboard.getManager());
            } else {
                platformClipboard.getManager().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            platformClipboard.getManager().setPrimaryClip(clip.clipData);
        }
        return Unit.INSTANCE;
    }
}
