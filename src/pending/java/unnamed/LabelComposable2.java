/*
 * Keeps the arguments of one Label call so the composer can run it again; invoke takes the
 * composer plus an unused integer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable2 implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final String $descriptionId;
    public final String $labelId;

    /**
     * Takes the changed flags first and the default mask last; invoke passes them to Label as
     * flags, mask, composer, label id, description id.
     */
    public LabelComposable2(int i, String str, String str2, int i2) {
        this.$labelId = str;
        this.$descriptionId = str2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Restart lambda that re-invokes Label with the captured arguments. ORing 1 into the
        // changed flags marks the call as forced.
        LabelComposableKt.Label(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, composer, this.$labelId, this.$descriptionId);
        return Unit.INSTANCE;
    }
}
