/*
 * Semantics callback that publishes a selection handle's info: start or end kind, the handle's
 * current offset, the left or right anchor side, and whether the offset is specified.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleMover implements Function1 {
    public final boolean isStart;
    public final boolean isLeft;
    public final ContentShape handle;

    public SelectionHandleMover(ContentShape handle, boolean isStart, boolean isLeft) {
        this.handle = handle;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    @Override
    public final Object invoke(Object o) {
        SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) o;
        long offset = handle.offset();
        // The handle counts as visible unless the offset is the packed (NaN, NaN) unspecified value.
        event.set(SelectionHandleHelper.selectionHandleInfoKey, new z4k(isStart ? HandleKind.SelectionStart : HandleKind.SelectionEnd, offset, isLeft ? HandleAnchorSide.Left : HandleAnchorSide.Right, (0x7fffffff7fffffffL & offset) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
