/*
 * Composable lambda that builds a Modifier by calling modifierFor with the captured table result
 * and hands it to ColumnMeasurePolicyFactory.layout.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
    public final Function1<TableLayoutResult, Modifier> modifierFor;
    public final TableLayoutResult tableResult;

    public ItemContentLambda(Function1<? super TableLayoutResult, ? extends Modifier> function1, TableLayoutResult tableLayoutResult) {
        // Unchecked narrowing of the variance-typed function; it is only ever called with
        // tableResult.
        this.modifierFor = (Function1<TableLayoutResult, Modifier>) function1;
        this.tableResult = tableLayoutResult;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low flag bits of 2 mean the inputs are unchanged; if the composer is also skipping,
        // modifierFor is not called at all.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColumnMeasurePolicyFactory.layout(this.modifierFor.invoke(this.tableResult), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
