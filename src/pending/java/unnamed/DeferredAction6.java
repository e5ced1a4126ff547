/*
 * No-argument function holding three objects whose types depend on kind. Kind 0 opens the terms of
 * use through a CreatePostViewModel with a Context and a ColorScheme. Any other kind opens an
 * advertisement's link and reports failures through a view model.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.BaseViewModel;
import com.jalrilia.advertisement.AdvertisementItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction6 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction6(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ((CreatePostViewModel) first).openTermsOfUse((Context) second, (ColorScheme) third);
                return Unit.INSTANCE;
            default:
                AdvertisementItem item = (AdvertisementItem) first;
                UriLauncher uriLauncher = (UriLauncher) second;
                BaseViewModel viewModel = (SettingsViewModel3) third;
                String link = item.getLink();
                // A null or empty link is skipped quietly, and no message is posted.
                if (link != null && link.length() != 0) {
                    try {
                        String link2 = item.getLink();
                        // The link is read again and null-checked before it goes to the launcher.
                        link2.getClass();
                        uriLauncher.open(link2);
                    } catch (Exception e) {
                        AppLogger.logger.logException(e);
                        viewModel.postMessage(SnackbarMessages.errorFrom(ErrorType.ERROR_ON_OPENING_URI));
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
