/*
 * A Runnable that, when run, sets the held view clickable; it never sets it back to false.
 */
package unnamed;

import android.view.View;

public final class SetClickableRunnable implements Runnable {
    public final View view;

    public SetClickableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
