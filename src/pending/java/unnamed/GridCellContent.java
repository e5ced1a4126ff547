/*
 * Holds a passport cell's position and screen state so the cell can be recomposed later: invoke
 * casts its first argument to a Composer and calls passportCell with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GridCellContent implements Function2 {
    public final int position;
    public final int screenState;

    /**
     * flags is not stored; invoke always passes updateChangedFlags(1) to passportCell with the
     * saved position and screenState.
     */
    public GridCellContent(int position, int screenState, int flags) {
        super();
        this.position = position;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object composeObj, Object flagsObj) {
        // The second argument, the caller's flags, is never read.
        Composer composer = (Composer) composeObj;
        PassportScreens.passportCell(this.position, this.screenState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
