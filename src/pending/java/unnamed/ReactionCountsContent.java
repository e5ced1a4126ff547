/*
 * Composable body that draws one icon-and-count item per reaction count, each with a content
 * description and a click callback that reports that reaction kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalnoren.sdk.domain.model.OctopusItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ReactionCountsContent implements Function3 {

    public final List<OctopusItem.ReactionCount> reactionCounts;
    public final Function1<OctopusItem.Reaction.Kind, Unit> onReactionClick;

    public ReactionCountsContent(List<OctopusItem.ReactionCount> reactionCounts, Function1<? super OctopusItem.Reaction.Kind, Unit> onReactionClick) {
        this.reactionCounts = reactionCounts;
        this.onReactionClick = (Function1<OctopusItem.Reaction.Kind, Unit>) onReactionClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Tagged scope = (Tagged) p1;
        Composer it = (Composer) p2;
        int intValue = ((Number) p3).intValue();
        scope.getClass();
        // The mask 17 tests two bits: the loop is skipped, and the composer's G called instead,
        // only when the result is 16 and the composer's k returns true; for example 16 & 17 = 16
        // may skip, but 17 & 17 = 17 always draws.
        if ((intValue & 17) != 16 || !it.k()) {
            for (OctopusItem.ReactionCount count : this.reactionCounts) {
                OctopusItem.Reaction.Kind kind = count.component1();
                int totalCount = count.component2();
                // The content description passes the kind's label and its total count to
                // pluralString, along with the count that selects the text.
                String contentDescription = TextBuilders.pluralString(2132017303, 2132017304, totalCount, new Object[]{ReactionCountsKt.reactionKindLabel(kind, it, 0), totalCount}, it);
                Modifier m = ModifiersKt.padSymmetricDefault(Modifier.Companion.INSTANCE, 0.0f, 0.0f, 3);
                String unicode = kind.getUnicode();
                TextStyle2 withPrimaryFont = TextStylesKt.withPrimaryFont(AppTheme.getTypography(it, 0).getBodyMedium());
                it.N(888579397);
                Function1<OctopusItem.Reaction.Kind, Unit> function1 = this.onReactionClick;
                boolean m2 = it.M(function1) | it.z(kind);
                Object obj = it.y();
                // A new ReactionKindCallback is built and stored with s only if either check on
                // the handler or the kind is true or the stored value equals Composer.Companion.a;
                // otherwise the remembered callback is reused.
                if (m2 || obj == Composer.Companion.a) {
                    obj = new ReactionKindCallback(function1, kind);
                    it.s(obj);
                }
                Function0 onClick = (Function0) obj;
                it.H();
                IconTextItemKt.IconTextItem(m, false, onClick, null, null, unicode, totalCount, null, withPrimaryFont, 0L, 0L, null, contentDescription, it, 6, 7482);
            }
        } else {
            it.G();
        }
        return Unit.INSTANCE;
    }
}
