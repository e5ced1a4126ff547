/*
 * Composable slot lambda that renders a list marker for the item at a given index. It chooses the
 * ordered or unordered renderer from ListStyle according to the ordinal of ListType. Ordered
 * markers are numbered from baseOffset plus the index. Recomposition is skipped when the index is
 * unchanged and the composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SlotContentLambda implements Function3 {
    public final int baseFlags;
    public final int baseOffset;
    public final ContentModel item;
    public final ListType mode;
    public final ListStyle renderers;

    public SlotContentLambda(ListType listType, ListStyle listStyle, ContentModel contentModel, int flags, int offset) {
        this.mode = listType;
        this.renderers = listStyle;
        this.item = contentModel;
        this.baseFlags = flags;
        this.baseOffset = offset;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // skip when the index is unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (composer.changed(index) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            switch (this.mode.ordinal()) {
                case 0:
                    composer.startReplaceGroup(795189615);
                    // The ordered marker's number is baseOffset + index; for example, offset 3
                    // with index 2 renders as position 5.
                    this.renderers.orderedMarkers.invoke(this.item).Content(this.baseFlags, this.baseOffset + index, composer);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(795192699);
                    // Unordered markers get no position, only the composer and the base flags.
                    this.renderers.unorderedMarkers.invoke(this.item).Content(composer, this.baseFlags);
                    composer.endReplaceGroup();
                    break;
                default:
                    // Any other ordinal still opens and closes a group so that the composer's
                    // group structure stays balanced before the error is raised.
                    composer.startReplaceGroup(795187654);
                    composer.endReplaceGroup();
                    BranchErrors.noWhenBranchMatched();
                    return null;
            }
        }
        return Unit.INSTANCE;
    }
}
