/*
 * Forwards every finished-frame event from the map renderer straight to the static
 * NativeObserver.j, doing nothing else.
 */
package unnamed;

import com.mapbox.maps.NativeObserver;
import com.mapbox.maps.RenderFrameFinished;
import com.mapbox.maps.RenderFrameFinishedCallback;

public final class RenderFinishedCallback implements RenderFrameFinishedCallback
{
    @Override
    public final void run(final RenderFrameFinished renderFrameFinished) {
        NativeObserver.j(renderFrameFinished);
    }
}
