/*
 * Adapts a value callback to a FragmentManager: each accepted value is cast to a Configuration and
 * passed on to the manager's i method, but only when its M check returns true.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

public final class ConfigurationChangeListener implements ValueConsumer {
    public final FragmentManager fragmentManager;

    public ConfigurationChangeListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        Configuration configuration = (Configuration) obj;
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager.M()) {
            fragmentManager.i(false, configuration);
        }
    }
}
