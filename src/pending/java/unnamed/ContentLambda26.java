/*
 * Composable content that shows a titled card filling the available height. The title is a list
 * wrapping one resolved string, and the body is a composable lambda built over FeedTitleLambda
 * with the held state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ContentLambda26 implements Function2 {
    public final StateCell content;

    public ContentLambda26(StateCell state) {
        this.content = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer aVar = (Composer) p0;
        // Bits 0 and 1 of the flags equal to 2 means the input is unchanged; the group is then
        // skipped when the composer is skipping, and composed otherwise.
        if ((((Number) p1).intValue() & 3) != 2 || !aVar.getSkipping()) {
            Modifier modifier = PaddingModifier.fillMaxHeight(Modifier.Companion, 1.0f);
            CardComposables.TitledCard(ListUtils.wrap(StringResolver.resolve(aVar, 2132019688)), modifier, 0, ComposableLambdaKt.composableLambda(aVar, -1371475458, true, new FeedTitleLambda(this.content)), aVar, 3120, 4);
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
