/*
 * Reacts to the chart toggle by applying the chart state to the remote display controller and then
 * saving the same state's value in preferences.
 */
package unnamed;

import android.widget.CompoundButton;

import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayController;
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager;

public final class RemoteDisplayChartToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final RemoteDisplayBinder presenter;

    public RemoteDisplayChartToggleListener(RemoteDisplayBinder remoteDisplayBinder) {
        this.presenter = remoteDisplayBinder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // A null button fails here before any state changes.
        compoundButton.getClass();
        RemoteDisplayController remoteDisplayController = this.presenter.displayManager;
        RemoteDisplayManager.Item item = RemoteDisplayManager.Item.CHART;
        RemoteDisplayManager manager = RemoteDisplayManager.INSTANCE;
        // RemoteDisplayManager.stateFor is called again below with the same item and flag, so the
        // controller and the stored preference are derived from identical inputs.
        remoteDisplayController.setListeners(item, RemoteDisplayManager.stateFor(item, z));
        PreferenceStore preferenceStore = this.presenter.preferences;
        String str = PreferenceKeys.REMOTE_DISPLAY_CHART;
        str.getClass();
        // The value is written under REMOTE_DISPLAY_CHART only after the controller has been
        // updated.
        preferenceStore.put(str, RemoteDisplayManager.stateFor(item, z).value);
    }
}
