/*
 * Click listener that tells its RemoteControllerFragment to reset its rank buttons. The clicked
 * view is ignored.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder2 implements View.OnClickListener {
    public final RemoteControllerFragment host;

    public ClickForwarder2(RemoteControllerFragment remoteControllerFragment) {
        this.host = remoteControllerFragment;
    }

    @Override
    public final void onClick(View view) {
        this.host.resetRankButtons();
    }
}
