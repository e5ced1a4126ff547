/*
 * Placement block that places the captured placeable through an OffsetLayerBlock built from the
 * animated left offset, visibility flag, start and top offsets and colour filter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceWithOffsetAction implements Function1 {
    public final y4h $placeable;
    public final tqk $colorFilter;
    public final FloatAnimatable $leftOffsetState;
    public final float $startOffset;
    public final float $topOffset;
    public final boolean $visible;

    public PlaceWithOffsetAction(y4h placeable, FloatAnimatable floatAnimatable, boolean z, float f, float f2, tqk colorFilter) {
        this.$placeable = placeable;
        this.$leftOffsetState = floatAnimatable;
        this.$visible = z;
        this.$startOffset = f;
        this.$topOffset = f2;
        this.$colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        y4h.a placementScope = (y4h.a) obj;
        OffsetLayerBlock layerBlock = new OffsetLayerBlock($leftOffsetState, $visible, $startOffset, $topOffset, $colorFilter);
        // The placement coordinates are fixed at 0, 0, so any visible offset can come only from
        // layerBlock.
        y4h.a.F(placementScope, $placeable, 0, 0, layerBlock, 4);
        return Unit.INSTANCE;
    }
}
