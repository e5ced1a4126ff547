/*
 * Keeps the arguments of one renderLabels call for Compose to replay; invoke casts the composer,
 * uses the changed argument only as a null check, and passes index, items and modifier in that
 * order, followed by the composer and the forced flags.
 */
package unnamed;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes renderLabels with the captured arguments. Setting bit 0 before updateChangedFlags
 * marks the call as forced, as Compose restart lambdas do.
 */
public final class RecomposeAction4 implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final ArrayList items;
    /**
     * A stored 6 reaches updateChangedFlags as 7; the incoming changed value is never consulted.
     */
    public final int flags;

    public RecomposeAction4(int index, ArrayList items, Modifier modifier, int flags) {
        this.index = index;
        this.items = items;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).getClass();
        CalendarViewKt.renderLabels(
                this.index,
                this.items,
                this.modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );
        return Unit.INSTANCE;
    }
}
