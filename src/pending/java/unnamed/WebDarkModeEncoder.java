/*
 * Holds two separate pieces: a static helper that turns on WebView dark rendering in night mode,
 * and an l8j implementation that writes a GIF drawable's stored bytes straight to a file. The
 * helper prefers algorithmic darkening and falls back to force dark, following what kqo.a and the
 * lqo checks report as available. The encoder always reports tk7.SOURCE.
 */
package unnamed;

import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public final class WebDarkModeEncoder implements l8j {

    public static final Object unsetSentinel = new Object();
    public static final Object pendingSentinel = new Object();
    public static final Object loadedSentinel = new Object();
    public static final Object failedSentinel = new Object();
    public static final Object emptySentinel = new Object();

    public static final void applyDarkMode(WebView view) {
        view.getClass();

        // uiMode & 48 keeps the night bits (Configuration.UI_MODE_NIGHT_MASK), and 32 is
        // UI_MODE_NIGHT_YES, so the undefined and not-night states are left alone.
        int type = view.getResources().getConfiguration().uiMode;
        // Only in night mode.
        if ((type & 48) == 32) {
            if (kqo.a("ALGORITHMIC_DARKENING")) {
                WebSettings settings = view.getSettings();
                if (lqo.d.d()) {
                    ku1.a(WebSettingsBoundaryInterface.class, mqo.a.a.a.convertSettings(settings))
                            .setAlgorithmicDarkeningAllowed(true);
                } else {
                    // When the feature is named but lqo.d.d() is false, srd.a is called with the
                    // not-supported message.
                    srd.a("This method is not supported by the current version of the framework and the current WebView APK");
                }
            } else if (kqo.a("FORCE_DARK")) {
                WebSettings settings = view.getSettings();
                hc0.h f = lqo.f;

                if (f.c()) {
                    lc0.a(settings);
                } else if (f.d()) {
                    // This path runs only when f.c() is false and f.d() is true, and setForceDark
                    // then receives 2.
                    ku1.a(WebSettingsBoundaryInterface.class, mqo.a.a.a.convertSettings(settings)).setForceDark(2);
                } else {
                    srd.a("This method is not supported by the current version of the framework and the current WebView APK");
                }
            }
        }
    }

    @Override
    public tk7 a(tfg options) {
        return tk7.SOURCE;
    }

    @Override
    public boolean b(Object data, File file, tfg transcodeKey) {
        ex9 gifDrawable = (ex9) ((d8j) data).get();
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing it out does not move
            // the drawable's buffer.
            ByteBuffer byteBuffer = gifDrawable.b.a.a_4.d.asReadOnlyBuffer();
            xf2.d(byteBuffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
            }
            // An IOException from the write is returned as false rather than thrown.
            return false;
        }
    }
}
