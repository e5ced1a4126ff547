/*
 * Composes a padded lazy column with 16-unit spacing when actionId is 0, or returns Boolean.TRUE
 * for any other id. The item-layout callback is kept in the composer's remembered slot, so
 * repeated compositions hand the column the same instance.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda7 implements Function2 {
    /**
     * This value is fixed at construction and read on every invoke; only 0 composes, and any other
     * value, negative ones included, takes the default branch.
     */
    public final int actionId;

    public SwitchLambda7(int index) {
        this.actionId = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object past, Object present) {


        // actionId 0 composes a padded lazy column; any other id ignores both arguments and
        // returns Boolean.TRUE.
        switch (this.actionId) {
            case 0:
                Composer composer = (Composer) past;
                int changed = ((Integer) present).intValue();
                // The first argument is false only when the low two bits of changed equal 2, so 2
                // and 6 give false while 0, 1 and 3 give true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Arrangement.SpacedAligned vertical = new Arrangement.SpacedAligned(16.0f, true, new HorizontalRowSpec());
                    PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, 16.0f);
                    Object obj = composer.rememberedValue();
                    // ItemLayoutAction is created only when composer.rememberedValue() returns
                    // Composer.Companion.getEmpty(); otherwise the stored instance is reused across calls.
                    if (obj == Composer.Companion.getEmpty()) {
                        obj = new ItemLayoutAction();
                        composer.updateRememberedValue(obj);
                    }
                    // The flags 805331328 and 491 are fixed and do not depend on changed.
                    LazyColumns.column(null, null, contentPadding, vertical, null, null, false, null, (Function1) obj, composer, 805331328, 491);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                return Boolean.TRUE;
        }
    }
}
