/*
 * Lambda that, given a Composer, draws the content-type chip again with the modifier, filter state
 * and dismiss callback captured at construction. The int flags it receives are unboxed but not
 * used.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SportPickerContent2 implements Function2 {
    public final MutableState state;
    public final Modifier modifier;
    public final Function0 onDismiss;

    /**
     * The last constructor argument is not stored.
     */
    public SportPickerContent2(Modifier modifier, MutableState playlistFiltersState, Function0 onDismiss2, int $changed1) {
        this.modifier = modifier;
        this.state = playlistFiltersState;
        this.onDismiss = onDismiss2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The fixed value 1 goes through updateChangedFlags in place of the incoming flags, so
        // every call passes the chip the same changed value.
        PlaylistFilterComposablesKt.ContentTypeChip(this.modifier, this.state, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
