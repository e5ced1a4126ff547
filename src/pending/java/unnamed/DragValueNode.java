/*
 * A modifier node that reports size changes: onRemeasured compares each measured size with the
 * last one and only invokes onSizeChanged, then records the new size, when the two differ.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragValueNode
extends Modifier.ModifierNode
implements SizeChangedNode {
    public Function1<? super IntSizeValue, Unit> onSizeChanged;
    public final boolean autoInvalidate;
    public long lastSize;

    public DragValueNode(Function1<? super IntSizeValue, Unit> onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
        this.autoInvalidate = true;
        // packed placeholder used until the first size is reported
        this.lastSize = -9223372034707292160L;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return this.autoInvalidate;
    }

    @Override
    public final void onRemeasured(long size) {
        if (!IntSizeValue.sameSize(this.lastSize, size)) {
            this.onSizeChanged.invoke(new IntSizeValue(size));
            // Recording after the callback means a callback that throws leaves lastSize unchanged,
            // so the next remeasure reports again.
            this.lastSize = size;
        }
    }
}
