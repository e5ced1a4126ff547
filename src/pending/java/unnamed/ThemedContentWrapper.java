/*
 * A composable wrapper that renders one RankingRow from the stored index, name, value and detail,
 * and passes the stored defaultFlags through.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentWrapper implements Function2 {
    public final int index;
    public final String name;
    public final String detail;
    public final long value;
    public final int defaultFlags;

    public ThemedContentWrapper(long j, int i, String str, int i2, String str2, int i3) {
        this.index = i;
        this.name = str;
        this.value = j;
        this.detail = str2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        RankingEventScreenKt.RankingRow(this.index, this.name, this.value, this.detail, (androidx.compose.runtime.a) obj, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
