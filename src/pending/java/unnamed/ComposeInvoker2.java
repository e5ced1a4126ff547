/*
 * Calls the labeled header composable with the stored modifier, label and value and the given
 * composer. The incoming flags are only null-checked and are not passed on.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker2 implements Function2 {
    public final Modifier modifier;

    public final String label;

    public final String value;

    public ComposeInvoker2(int i,Modifier modifier,String str,String str2) {
        this.modifier = modifier;
        this.label = str;
        this.value = str2;
    }
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The change flags are always computed by updateChangedFlags from 1, whatever flags the
        // caller passed.
        EquipmentComposables.LabeledHeader(RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, label, value);
        return Unit.a;
        }
}
