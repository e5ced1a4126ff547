/*
 * Contract for reading and writing clip content and for exposing the platform ClipboardManager.
 */
package unnamed;

import android.content.ClipboardManager;

import kotlin.Unit;

public interface ClipboardAccess {
    ClipContent getClipData();

    Unit setClipData(ClipContent clipContent);

    ClipboardManager getClipboardManager();
}
