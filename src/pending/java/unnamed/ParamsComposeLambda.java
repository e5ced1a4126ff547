/*
 * Stores the arguments of one IconLabel call and replays it with a Composer. The second invoke
 * argument must be an Integer and is otherwise unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamsComposeLambda implements Function2 {
    public final Integer width;
    public final String label;
    public final long start;
    public final long end;
    public final IntWrapper icon;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ParamsComposeLambda(Integer num, String str, long j, long j2, IntWrapper intWrapper, Modifier modifier, int i, int i2) {
        this.width = num;
        this.label = str;
        this.start = j;
        this.end = j2;
        this.icon = intWrapper;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the stored changed flags before updateChangedFlags. defaultFlags goes
        // to IconLabel exactly as stored, without updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments are passed in constructor order.
        IconLabelComposables.IconLabel(this.width, this.label, start, end, icon, modifier, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
