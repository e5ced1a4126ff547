/*
 * Captures two sport values, a dismiss callback and an int of changed flags, then on invoke
 * re-runs sportFilter with them and the first invoke argument, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JalriliaSportScreenWrapper implements Function2 {
    public final JalriliaSport sport;
    public final JalriliaSport selectedSport;
    public final Function0 onDismiss;
    public final int flags;

    public JalriliaSportScreenWrapper(JalriliaSport jalriliaSport, JalriliaSport jalriliaSport2, Function0 function0, int newVal) {
        this.sport = jalriliaSport;
        this.selectedSport = jalriliaSport2;
        this.onDismiss = function0;
        // flags is stored as given, and invoke ORs bit 0 into a copy on each call, so the stored
        // value itself never changes.
        this.flags = newVal;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object newVal, Object newVal2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) newVal;
        ((Integer) newVal2).intValue();
        // Bit 0 is forced on before updating, so stored flags 6 become 7. The int passed to invoke
        // is only unboxed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments go in the order sport, selectedSport, onDismiss, then the cast first argument
        // and the updated flags.
        PlaylistFilterComposablesKt.sportFilter(this.sport, this.selectedSport, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
