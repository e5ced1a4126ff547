/*
 * Adapts a TransformableState's transformation callback to the drag scope: each transformBy call
 * boxes the two floats and wraps the two packed offsets in PackedOffset, forwarding all four in
 * order.
 */
package unnamed;
import androidx.compose.foundation.gestures.DragScope;
import androidx.compose.foundation.gestures.TransformableState;

public final class DistanceForwarder implements DragScope
{
    public final TransformableState callback;

    public DistanceForwarder(TransformableState transformableState)
    {
        this.callback = transformableState;
    }

    @Override
    public final void transformBy(float v1, long offset1, float v2, long offset2)
    {
        this.callback.onTransformation.invoke(
                Float.valueOf(v1), new PackedOffset(offset1),
                Float.valueOf(v2), new PackedOffset(offset2));
    }
}
