/*
 * A restart callback that calls ViewModelComposable again with the same captured value, flag,
 * collector and store, and with the Composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposeLambda2 implements Function2 {

    public final int value;

    public final boolean enabled;

    public final FlowCollector2 collector;

    public final PreferenceChannelStore store;

    public final int changedFlags;

    public ContentRecomposeLambda2(int i, boolean z, FlowCollector2 flowCollector2, PreferenceChannelStore preferenceChannelStore, int i2) {
        this.value = i;
        this.enabled = z;
        this.collector = flowCollector2;
        this.store = preferenceChannelStore;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured flags from the first call are reused with bit 0 set, so the restarted call
        // gets the same change information plus that bit.
        ViewModelComposable.ViewModelComposable(this.value, this.enabled, this.collector, this.store, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
