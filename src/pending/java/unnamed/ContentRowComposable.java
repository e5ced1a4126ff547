/*
 * A composable lambda object that renders a section header: when invoked with a Composer, it
 * forwards the captured title, time range, click handlers and two ints to
 * ContentScreensKt2.SectionHeader.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRowComposable implements Function2 {
    public final Function0 onClick;
    public final long startTime;
    public final long endTime;
    public final String title;
    public final Function0 onLongClick;
    public final int styleIndex;
    public final int layoutIndex;

    /**
     * The constructor takes the two ints first and the two handlers last, in the order onClick
     * then onLongClick.
     */
    public ContentRowComposable(int i, int i2, long j, long j2, String str, Function0 function0, Function0 function02) {
        this.onClick = function0;
        this.startTime = j;
        this.endTime = j2;
        this.title = str;
        this.onLongClick = function02;
        this.styleIndex = i;
        this.layoutIndex = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 of styleIndex before updateChangedFlags follows the Compose restart
        // convention, which makes the header run again instead of skipping.
        ContentScreensKt2.SectionHeader(RecomposeScopeImplKt.updateChangedFlags(this.styleIndex | 1), this.layoutIndex, this.startTime, this.endTime, composer, this.title, this.onClick, this.onLongClick);
        return Unit.a;
    }
}
