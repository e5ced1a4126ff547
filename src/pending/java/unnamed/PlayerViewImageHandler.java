/*
 * A dynamic-proxy handler that reacts only to onImageAvailable calls by passing the image on to
 * the held PlayerView, and it returns null for every call.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class PlayerViewImageHandler implements InvocationHandler {
    public final PlayerView playerView;

    public PlayerViewImageHandler(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        int i = PlayerView.H;
        if (method.getName().equals("onImageAvailable")) {
            // The bitmap comes from the second argument and is handed to PlayerView.a through a
            // post, so that call runs later rather than on the calling thread.
            Bitmap bitmap = (Bitmap) objArr[1];
            PlayerView playerView = this.playerView;
            playerView.p.post(() -> PlayerView.a(playerView, bitmap));
            return null;
        }
        // Any other method name gets null as well.
        return null;
    }
}
