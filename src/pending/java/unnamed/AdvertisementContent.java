/*
 * Function2 that takes a Composer and an Integer and calls AdvertisementBanner with the captured
 * modifier, item, enabled flag and action callback. The Integer argument is only cast and checked
 * for null, so a null or non-Integer value throws before the banner is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.advertisement.AdvertisementItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdvertisementContent implements Function2 {
    public final Modifier modifier;
    public final AdvertisementItem item;
    public final boolean enabled;
    public final Function1 onAction;

    public AdvertisementContent(Modifier modifier, AdvertisementItem advertisementItem, boolean enabled, Function1 function1, int i) {
        this.modifier = modifier;
        this.item = advertisementItem;
        this.enabled = enabled;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are fixed: updateChangedFlags(455) is used on every call, whatever the
        // Integer argument holds.
        int changed = RecomposeScopeImplKt.updateChangedFlags(455);
        AdvertisementBannerKt.AdvertisementBanner(this.modifier, this.item, this.enabled, this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
