/*
 * Target for an image request. It holds the request, reports its size through a callback, and
 * receives load start, failure, clear and ready events.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageRequestTarget<R> extends ScreenLifecycleCallbacks {
    Playable getRequest();

    void getSize(SizeReadyCallback callback);

    void onLoadCleared(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(R resource, DataSource3<? super R> transition);

    void removeCallback(SizeReadyCallback cb);

    void setRequest(Playable request);
}
