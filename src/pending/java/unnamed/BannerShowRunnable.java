/*
 * Runnable that, when run, sets the stored ButtonBannerView's visibility to 0, which is
 * View.VISIBLE.
 */
package unnamed;

import zendesk.ui.android.common.buttonbanner.ButtonBannerView;

public final class BannerShowRunnable implements Runnable {
    public final ButtonBannerView bannerView;

    public BannerShowRunnable(ButtonBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public final void run() {
        int bannerFlag = ButtonBannerView.j;
        bannerView.setVisibility(0);
    }
}
