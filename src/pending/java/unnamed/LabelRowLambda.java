/*
 * Restartable Compose lambda that replays WorkoutScreens.SportIcon with a captured modifier, an
 * int, two longs, a float and two more ints.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class LabelRowLambda implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final long altitude;
    public final long ascent;
    public final float oilTemp;
    public final int componentCount;
    public final int sportCode;

    public LabelRowLambda(Modifier modifier, int i, long j, long j2, float f, int i2, int i3) {
        this.modifier = modifier;
        this.index = i;
        this.altitude = j;
        this.ascent = j2;
        this.oilTemp = f;
        this.componentCount = i2;
        this.sportCode = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // componentCount serves as this call's changed flags, with bit 1 OR-ed in to force
        // recomposition, and sportCode is the final argument after those flags; the Composer comes
        // from the invocation.
        WorkoutScreens.SportIcon(this.modifier, this.index, this.altitude, this.ascent, this.oilTemp, (Composer) obj,
                RecomposeFlags.updateChangedFlags(this.componentCount | 1), this.sportCode);
        return Unit.INSTANCE;
    }
}
