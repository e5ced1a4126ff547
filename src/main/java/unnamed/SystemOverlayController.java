/*
 * Restores the device's system overlay and returns to a home screen. restoreSystemOverlay first
 * writes an overscan reset command to a local socket and reads a reply, ignoring any exception. It
 * then broadcasts a request that turns dynamic mode off, builds an overlay request for the top bar
 * panel sized from resources, hands it to OverlayLauncher and starts the home page activity.
 * startServiceCompat picks the service start call by API level.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Build;
import android.os.Bundle;
import com.jalrilia.training.R;

import com.technogym.android.overlay.OverlayDataRequest;

import java.io.InputStream;

public final class SystemOverlayController {
    public BroadcastReceiver receiver;
    public Context context;

    /**
     * API 25 and below use startService, newer releases startForegroundService. Any failure to
     * start is only printed.
     */
    public static void startServiceCompat(Context context, Intent intent) {
        try {
            if (Build.VERSION.SDK_INT < 26) {
                context.startService(intent);
            } else {
                context.startForegroundService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void restoreSystemOverlay(Context context) {
        LocalSocket localSocket = null;
        try {
            try {
                // sends an overscan reset command over the local socket
                localSocket = new LocalSocket();
                localSocket.connect(new LocalSocketAddress("android:suss"));
                InputStream inputStream = localSocket.getInputStream();
                localSocket.getOutputStream().write("wm overscan 0,0,0,0".getBytes());
                byte[] bArr = new byte[4096];
                // Reads up to 4096 bytes of reply and parses them as ASCII digits; a reply that is
                // not a number, or a read at end of stream, throws and falls into the catch below.
                Integer.parseInt(new String(bArr, 0, inputStream.read(bArr), "US-ASCII"));
            } catch (Exception e) {
                // failures are ignored; the socket is closed below
            } catch (Throwable e3) {
                // Errors still close the socket before they leave the method; an IOException from
                // close is swallowed by the outer catch.
                if (localSocket != null) {
                    localSocket.close();
                }
                throw e3;
            }
            if (localSocket != null) {
                localSocket.close();
            }
        } catch (Exception e) {
            // failures while closing are ignored
        }
        // This broadcast is sent whether or not the socket step succeeded.
        Intent EventPipeline = new Intent("top_tab_bar_request_enable_dinamic_mode");
        EventPipeline.putExtra("extra_enable_dinamic_mode", false);
        context.sendBroadcast(EventPipeline);
        // top bar height and width
        int HFrame = context.getResources().getDimensionPixelSize(R.dimen.console_top_bar_height);
        int VFrame = context.getResources().getDimensionPixelSize(R.dimen.console_top_bar_width);
        // The rect runs from the origin to the bar's width and height, so a 1920 by 80 pixel bar
        // gives Rect(0, 0, 1920, 80).
        Rect rect = new Rect(0, 0, VFrame, HFrame);
        OverlayDataRequest data = new OverlayDataRequest();
        // Each field gets a default first, and the top bar values then replace the package, class,
        // rect and extras; the request stays disabled, with index 0 and request code 0.
        data.packageName = "";
        data.className = "";
        data.rect = null;
        data.index = 0;
        data.extras = new Bundle();
        data.enabled = false;
        data.requestCode = 0;
        data.panelType = "SYSTEM_PANEL_TOPBAR";
        data.packageName = "com.technogym.android.systemoverlay";
        data.className = "com.technogym.android.systemoverlay.components.TopBar.TopBar";
        data.rect = rect;
        data.index = 0;
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_enable_dinamic_mode", false);
        data.extras = bundle;
        // The overlay request goes out before the home activity is started.
        OverlayLauncher.startOverlayService(context, data);
        Intent EventPipeline2 = new Intent("com.technogym.android.unity.homepage.SHOW");
        EventPipeline2.setFlags(268435456);
        context.startActivity(EventPipeline2);
    }
}
