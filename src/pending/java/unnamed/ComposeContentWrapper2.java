/*
 * Captures the arguments of one TimelineChart call so it can be passed as a two-argument
 * composable function and run later with a composer and a changed-flags integer. invoke ignores
 * the incoming integer and calls TimelineChart with every captured value plus flags derived from
 * the fixed mask 0x181.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeContentWrapper2 implements Function2 {
    public final StateHolder11 stateHolder;
    public final Modifier modifier;
    public final MutableState state;
    public final PagerStateImpl pagerState;
    public final TimelineFactory timelineFactory;
    public final ComposableLambda content;
    public final long packedSize;
    public final float elevation;
    /**
     * Stores each argument for replay in invoke; modifier comes first here, while the fields and
     * the TimelineChart call put stateHolder and modifier in different positions.
     */
    public ComposeContentWrapper2(Modifier modifier, StateHolder11 holder, MutableState state, PagerStateImpl pagerState, TimelineFactory chartConfig,
                                  long l, float elevation, ComposableLambda content, int flags) {
        this.modifier = modifier;
        this.stateHolder = holder;
        this.state = state;
        this.pagerState = pagerState;
        this.timelineFactory = chartConfig;
        this.packedSize = l;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // Compose passes the composer and the changed value as plain Objects; a different runtime
        // type fails with a ClassCastException.
        androidx.compose.runtime.a c = (androidx.compose.runtime.a) composer;
        ((Integer) i).intValue();

        // The mask is a constant, so every invocation hands TimelineChart the same changed flags,
        // whatever value Compose supplied.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(0x181);
        TimelineChartKt.TimelineChart(modifier, stateHolder, state, pagerState, timelineFactory, packedSize, elevation, content, c, changedFlags);
        return Unit.INSTANCE;
    }
}
