/*
 * A one-argument callback that ignores its argument and runs a fallback action only when the given
 * Material3 sheet is not visible, then returns Unit.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FailureFallbackHandler implements Function1 {

    public final SheetState sheetState;

    public final Function0 onFallback;

    public FailureFallbackHandler(SheetState modalBottomSheetState, Function0 function0) {
        this.sheetState = modalBottomSheetState;
        this.onFallback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // While the sheet is still visible nothing happens, so the fallback never runs over a
        // showing sheet.
        if (!this.sheetState.isVisible()) {
            this.onFallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
