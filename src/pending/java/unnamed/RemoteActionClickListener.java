/*
 * Menu click listener that sends its RemoteAction through TextClassificationMenus.sendRemoteAction
 * on every click and returns true, so the click counts as handled.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction $this_remoteItemClickListener;

    public RemoteActionClickListener(RemoteAction $this_remoteItemClickListener) {
        this.$this_remoteItemClickListener = $this_remoteItemClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        TextClassificationMenus.sendRemoteAction($this_remoteItemClickListener);
        return true;
    }
}
