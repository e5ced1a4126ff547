/*
 * Zero-argument callback whose behaviour depends on kind. Any nonzero kind launches a coroutine in
 * the target scope that acts on the sheet state. Zero records an advertisement display event
 * through the view model. target and argument must have the types the chosen branch casts them to.
 */
package unnamed;

import com.jalrilia.advertisement.AdvertisementItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction14 implements Function0 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction14(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        return kind != 0 ? invoke$lambda$0((CoroutineScope) target, (SheetState2) argument) : invoke$lambda$1((SportAdsViewModel) target, (AdvertisementItem) argument);
    }

    private static final Unit invoke$lambda$0(CoroutineScope coroutineScope, SheetState2 sheetState) {
        CoroutineLauncher3.launch(coroutineScope, null, null, new ActionInvokeLambda2(sheetState, null), 3);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(SportAdsViewModel sportAdsViewModel, AdvertisementItem advertisementItem) {
        // Passes the item's id, a fixed label string and RETRIEVE_ADVERTISEMENT as the step.
        sportAdsViewModel.addEventDisplay(advertisementItem.getId(), "PreOnboarding_Paris_20024", StartupStep.RETRIEVE_ADVERTISEMENT);
        return Unit.INSTANCE;
    }
}
