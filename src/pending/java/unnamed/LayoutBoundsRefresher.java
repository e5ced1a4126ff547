/*
 * Runnable that walks every FrameHost in the shared CallbackArray while holding its lock, and
 * posts update work to each one.
 */
package unnamed;

import android.os.Build;

import kotlin.Unit;

public final class LayoutBoundsRefresher implements Runnable {
    @Override
    public final void run() {
        CallbackArray callbackArray = FrameHost.frameHosts;
        // Items and size are read once inside the lock, and the loop relies on that count.
        synchronized (callbackArray) {
            Object[] items = callbackArray.items;
            int count = callbackArray.size;
            // The do-while loops run their body before any check, so this test keeps an empty
            // array from being indexed.
            if (count > 0) {
                int index = 0;
                // Below API 30, each host's old flag is compared with the value set from
                // layoutBoundsFlag, and a LayoutBoundsUpdateRunnable is posted only on a change;
                // from API 30 on, every host gets a RootUpdateRunnable.
                if (Build.VERSION.SDK_INT < 30) {
                    do {
                        FrameHost host = (FrameHost) items[index];
                        boolean showLayoutBounds = host.getShowLayoutBounds();
                        Class<?> hostClass = FrameHost.isLayoutInspectorConnected;
                        host.setShowLayoutBounds(FrameHost.layoutBoundsFlag.isEnabled());
                        if (showLayoutBounds != host.getShowLayoutBounds()) {
                            host.post(new LayoutBoundsUpdateRunnable(host, 0));
                        }
                        index++;
                    } while (index < count);
                } else {
                    do {
                        FrameHost host = (FrameHost) items[index];
                        host.post(new RootUpdateRunnable(host));
                        index++;
                    } while (index < count);
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
