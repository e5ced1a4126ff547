/*
 * Hides a connection banner view when run, for example when the runnable is posted to a handler or
 * view.
 */
package unnamed;

import zendesk.ui.android.common.connectionbanner.ConnectionBannerView;

public final class HideBannerRunnable implements Runnable {

    public final ConnectionBannerView view;

    public HideBannerRunnable(ConnectionBannerView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        int i = ConnectionBannerView.i;
        // 8 is View.GONE, which takes the view out of layout instead of only making it invisible.
        view.setVisibility(8);
    }
}
