/*
 * Adapts an advertisement item into a two-argument callback that a Compose recompose scope can
 * call again. Each invoke ignores the incoming flags and re-renders the stored item through
 * AdvertisementItemContent with the given composer, passing the stored change bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.advertisement.AdvertisementItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdvertisementComposable implements Function2 {
    public final AdvertisementItem item;
    public final int changedBits;

    public AdvertisementComposable(AdvertisementItem item, int changedBits) {
        this.item = item;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer)composer;
        ((Integer)flags).intValue();
        // The lowest bit of the stored change bits is set before updateChangedFlags remaps them,
        // whatever flags this call received.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        AdvertisementComposables.AdvertisementItemContent(this.item, currentComposer, changed);
        return Unit.INSTANCE;
    }
}
