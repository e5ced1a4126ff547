/*
 * Handles the choice of a sport from an advertisement. It records a display event, hides the ad
 * through visibleState and stores the sport. When the ad has a button link, it reads a
 * sport-specific id from that link's query, dismisses the navigator and launches a challenge URI.
 * A failed dismiss or launch is logged, reported as a snackbar message and followed by another
 * dismiss.
 */
package unnamed;

import android.net.Uri;

import com.jalrilia.advertisement.AdvertisementItem;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChallengeLinkHandler implements Function1 {
    public final AdvertisementItem advertisement;
    public final SportAdsViewModel viewModel;
    public final ValueState visibleState;
    public final UriLauncher uriLauncher;
    public final Navigator navigator;

    public ChallengeLinkHandler(final SportAdsViewModel viewModel, final Navigator navigator, final ValueState visibleState, final UriLauncher uriLauncher, final AdvertisementItem advertisement) {
        this.viewModel = viewModel;
        this.advertisement = advertisement;
        this.visibleState = visibleState;
        this.uriLauncher = uriLauncher;
        this.navigator = navigator;
    }

    /**
     * The argument must be a JalriliaSport.
     */
    @Override
    public final Object invoke(final Object o) {
        final JalriliaSport jalriliaSport = (JalriliaSport)o;
        final AdvertisementItem item = this.advertisement;
        final SportAdsViewModel model = this.viewModel;
        // These three steps run before the link is checked, so they happen even when the ad has no
        // button link.
        model.addEventDisplay(item.getId(), item.getTitle(), null);
        this.visibleState.setValue(Boolean.FALSE);
        model.store3.update(jalriliaSport);
        final String buttonLink = item.getButtonLink();
        if (buttonLink != null) {
            final Uri parse = Uri.parse(buttonLink);
            String s = null;
            // Only rowing, cycling and running map to a query parameter; for example RUNNING with
            // a link whose query has runningId=42 gives s = "42".
            switch (jalriliaSport) {
                default: {
                    s = null;
                    break;
                }
                case ROWING: {
                    s = parse.getQueryParameter("rowingId");
                    break;
                }
                case CYCLING: {
                    s = parse.getQueryParameter("cyclingId");
                    break;
                }
                case RUNNING: {
                    s = parse.getQueryParameter("runningId");
                    break;
                }
            }
            // A null s throws NullPointerException here, outside the try, so nothing is dismissed
            // or launched in that case.
            s.getClass();
            try {
                this.navigator.dismiss();
                this.uriLauncher.launch("com.example.training://challenge?id=".concat(s));
            }
            catch (Exception ex) {
                AppLogger.INSTANCE.logError(ex);
                model.showMessage(SnackbarMessages.errorFrom(AppError.ERROR_ON_OPENING_URI));
                this.navigator.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
