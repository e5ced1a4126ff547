/*
 * Function1 whose behaviour depends on the mode chosen by its constructor. The no-argument form
 * returns its ConversationState argument unchanged, while the form taking a source aborts.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.waittimebanner.WaitTimeBannerView;

/**
 * Function with two modes; mode 1 returns the wait time banner state unchanged.
 */
public final class WaitTimeBannerLambda implements Function1 {

    public final int mode;

    public WaitTimeBannerLambda() {
        mode = 1;
    }

    @Override
    public final Object invoke(Object value) {
        int i = mode;
        switch (i) {
            case 0:
                ((UnsupportedInput) value).getClass();
                // Mode 0 checks the argument's type, then aborts through AbortHandler.fail.
                AbortHandler.fail();
                return null;
            default:
        ConversationState clState = (ConversationState) value;
        int i2 = WaitTimeBannerView.g;
        clState.getClass();
        return clState;
        }
    }

    /**
     * The source only selects mode 0.
     */
    public WaitTimeBannerLambda(BannerHost.Source source) {
        mode = 0;
    }
}
