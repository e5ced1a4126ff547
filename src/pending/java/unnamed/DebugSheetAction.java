/*
 * Function0 that branches on kind: kind 0 calls DebugBottomSheet.n with the sheet and a
 * PLYConnection and returns its result, and any other kind treats sheet as a Function1, calls it
 * with the argument and returns Unit.
 */
package unnamed;

import io.fenteno.ext.PLYConnection;
import io.fenteno.views.debug.DebugBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DebugSheetAction implements Function0 {
    public final int kind;
    public final Object sheet;
    /**
     * Both fields are typed Object because their real types depend on kind; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object argument;

    public DebugSheetAction(int i, Object obj, Object obj2) {
        this.kind = i;
        sheet = obj;
        argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DebugBottomSheet.n((DebugBottomSheet) this.sheet, (PLYConnection) this.argument);
            default:
                ((Function1) this.sheet).invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
