/*
 * Click listener that calls the owning fragment's resetInteractiveButtons on every click.
 */
package unnamed;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final RemoteControllerFragment owner;

    public BackClickListener(RemoteControllerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.resetInteractiveButtons();
    }
}
