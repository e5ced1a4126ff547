/*
 * Composable content lambda that, given a composer and changed flags, either emits
 * ContentThenOtherContent.show with the captured modifier, states, factory, long and float values
 * and inner content, or skips the group.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCardLambda implements Function2 {
    public final Modifier $modifier;
    public final StateHolder11<Boolean> $interactionSource;
    public final MutableState<CardState> $colors;
    public final PagerStateImpl $borderStroke;
    public final TimelineFactory $background;
    public final long $shape;
    public final float $border;
    public final ComposableLambda $content;

    public ComposeCardLambda(Modifier modifier, StateHolder11 stateHolder11, MutableState mutableState, PagerStateImpl pagerStateImpl, TimelineFactory timelineFactory, long j, float f, ComposableLambda composableContent4) {
        this.$modifier = modifier;
        this.$interactionSource = stateHolder11;
        this.$colors = mutableState;
        this.$borderStroke = pagerStateImpl;
        this.$background = timelineFactory;
        this.$shape = j;
        this.$border = f;
        this.$content = composableContent4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // The low two flag bits decide the arguments: with i = 2 the first argument is false and i
        // & 1 is 0, while with i = 3 both are set.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ComposableLambda content = this.$content;
            // The changed flags passed to show are the fixed value 384 and are not derived from i.
            ContentThenOtherContent.show($modifier, $interactionSource, $colors, $borderStroke, $background, $shape, $border, content, composer, 384);
        } else {
            // Skipping keeps the group's previous output in place instead of emitting new content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
