/*
 * Compose item lambda that renders one indexed entry, taking the index, the composer and the
 * changed flags. It resolves a style set from the content model, replaces its first entry with the
 * list style's item spacing, and renders StyledContent. The body is a remembered lambda that
 * receives the captured count, composables, item list and this index. When the flags show nothing
 * relevant changed and the composer allows skipping, the whole group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableScaffoldLambda implements Function3 {
    public final ContentModel disputeModel;
    public final ListStyle listStyle;
    public final int commentCount;
    public final ComposableLambda disputeComposables;
    public final List<Object> allItems;

    public ComposableScaffoldLambda(ContentModel disputeModel, ListStyle listStyle, int commentCount, ComposableLambda disputeComposables, List allItems) {
        this.disputeModel = disputeModel;
        this.listStyle = listStyle;
        this.commentCount = commentCount;
        this.disputeComposables = disputeComposables;
        this.allItems = allItems;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changed;
        int index = ((Number) obj).intValue();
        Composer composer = (Composer) obj2;
        int changedArg = ((Number) obj3).intValue();
        // When the caller sent no state for the index bits (mask 6), they are filled in: 4 if the
        // composer reports the index changed, 2 if it is the same.
        if ((changedArg & 6) == 0) {
            changed = changedArg | (composer.changed(index) ? 4 : 2);
        } else {
            changed = changedArg;
        }
        // Mask 19 checks bit 0 clear and bits 1 and 4 set; e.g. an incoming 16 with an unchanged
        // index gives 16|2 = 18, so the group is skipped if the composer is skipping.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContentStyleSet resolved = ProvidedStyleKt.resolveStyle(this.disputeModel, composer);
            // Same styles as resolved, with the first entry taken from the list style's spacing.
            opm topPadding = this.listStyle.itemSpacing;
            ContentStyleSet styleSet = new ContentStyleSet(topPadding, resolved.headingStyles, resolved.listStyle, resolved.paragraphStyle, resolved.quoteStyle, resolved.codeStyle, resolved.linkStyle, resolved.tableStyle);
            ComposableLambda composables = this.disputeComposables;
            List<Object> list = this.allItems;
            int count = this.commentCount;
            // The inner lambda is remembered under a fixed key, so its identity is stable across
            // recompositions of this item; null is passed for StyledContent's first parameter.
            StyledContentKt.StyledContent(null, styleSet, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1766993238, true, new PagerItemLambda(count, composables, list, index), composer, 54), composer, 384, 1);
        }
        return Unit.INSTANCE;
    }
}
