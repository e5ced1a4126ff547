/*
 * Wraps QualitySelector as a two-argument Compose function, holding the quality and selection
 * callback so it can be called again with just a composer and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLauncher implements Function2 {
    public final DownloadQuality quality;
    public final Function1 onSelect;

    /**
     * The trailing int argument is discarded.
     */
    public ComposableLauncher(DownloadQuality downloadQuality, Function1 function1, int i) {
        this.quality = downloadQuality;
        this.onSelect = function1;
    }

    /**
     * The incoming int is only unboxed, so null throws. QualitySelector receives changedFlags(1).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The incoming flags are ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        DiscoveryChallengeUiKt.QualitySelector(this.quality, this.onSelect, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
