/*
 * Click handler for a button banner. It first runs the callback reached through the banner view's
 * nested fields, then calls the view's own follow-up method, and the two steps always run in that
 * order.
 */
package unnamed;

import android.view.View;

import zendesk.ui.android.common.buttonbanner.ButtonBannerView;

public final class BannerButtonClickListener implements View.OnClickListener {



    public final ButtonBannerView bannerView;

    public BannerButtonClickListener(final ButtonBannerView bannerView) {

        this.bannerView = bannerView;
    }

    @Override
    public final void onClick(final View view) {
        ButtonBannerView bannerView = this.bannerView;
        bannerView.b.b.invoke();
        bannerView.c();
    }
}
