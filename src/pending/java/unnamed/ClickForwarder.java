package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final RemoteControllerFragment fragment;

    public ClickForwarder(RemoteControllerFragment remoteControllerFragment) {
        super();
        this.fragment = remoteControllerFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any click resets the fragment's interactive buttons; the clicked view is ignored.
        this.fragment.resetInteractiveButtons();
    }
}
