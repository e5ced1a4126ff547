/*
 * Column-scope composable body that shows DialogMessage with the first and second texts of the
 * TextPair held in state, and skips its group when the flags show nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class ComposeBlock2 implements Function3 {
    public final MutableStateHolder state;

    public ComposeBlock2(MutableStateHolder mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope3 SheetScaffold = (ColumnScope3) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        SheetScaffold.getClass();
        // With the flags masked by 17, a result of 16 means skip unless bit 0 forces execution;
        // for example, flags 16 skip.
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            MutableState value = this.state;
            // The state is read inside the body, so a change to its value makes this block
            // recompose.
            ComposeDialogsKt.DialogMessage(((TextPair) value.getValue()).first, ((TextPair) value.getValue()).second, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
