/*
 * Starts another application's overlay service with an explicit intent that carries an
 * OverlayDataRequest as an extra. The message helper fills a mostly blank request and sends it the
 * same way.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.technogym.android.overlay.OverlayDataRequest;

public final class OverlayLauncher {
    public static void startOverlayService(Context context, OverlayDataRequest data) {
        Intent intent = new Intent("com.technogym.android.systemoverlay.REQUEST");
        // Setting the component explicitly addresses the intent to that one service class.
        intent.setClassName("com.technogym.android.systemoverlay", "com.technogym.android.systemoverlay.service.SystemOverlayService");
        intent.putExtra("systemoverlay_intent_extra_key", data);
        try {
            // From API level 26 a foreground start is requested; older levels use startService.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the message and the request code are set. The other fields are blank, null, zero, false or an empty
     * Bundle.
     */
    public static void sendOverlayMessage(Context context, String message) {
        OverlayDataRequest overlayDataRequest = new OverlayDataRequest();
        overlayDataRequest.packageName = "";
        overlayDataRequest.className = "";
        overlayDataRequest.rect = null;
        overlayDataRequest.index = 0;
        overlayDataRequest.extras = new Bundle();
        overlayDataRequest.enabled = false;
        overlayDataRequest.requestCode = 1;
        // The message text travels in the panelType field.
        overlayDataRequest.panelType = message;
        startOverlayService(context, overlayDataRequest);
    }
}
