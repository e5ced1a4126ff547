/*
 * Forwards system and window events to its owner. Configuration changes go to updateConfiguration,
 * and both memory callbacks clear the layout cache entries and release the render pool. Focus
 * changes are written into the owner's focus state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class WindowCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    
    public final Medium owner;

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        owner.updateConfiguration(configuration);
    }

    @Override
    @Deprecated
    public void onLowMemory() {
        owner.layoutCache.entries.clear();
        owner.renderPool.release();
    }

    @Override
    public void onTrimMemory(int i) {
        // Clearing happens at every trim level, since the level argument is not checked.
        owner.layoutCache.entries.clear();
        owner.renderPool.release();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        ((WritableState) owner.windowState.focusState).setValue(Boolean.valueOf(z));
    }
    
    public WindowCallbacks(Medium medium) {
        this.owner = medium;
    }
}
