/*
 * Replays a polyline compose call. The constructor stores the points, holes, color, both caps,
 * geodesic flag, width, tap handler and two flag words. Each invoke by the composer forwards them
 * to PolylineCapsContent with the supplied Composer, so every replay uses the inputs of the first
 * call.
 */
package unnamed;

import com.google.android.gms.maps.model.Cap;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every polyline argument so the polyline content can be recomposed later with identical
 * inputs.
 */
public final class PolylineComposable implements Function2 {
    public final Cap endCap;
    /**
     * Default-argument mask from the original call; apart from passing through updateChangedFlags,
     * it is not altered before reuse.
     */
    public final int defaultFlags;
    public final List points;
    public final long color;
    public final float width;
    public final List holes;
    public final boolean geodesic;
    public final Function1 onTap;
    public final int changed;
    public final Cap startCap;

    public PolylineComposable(final List points, final List holes, final long color, final Cap startCap, final Cap endCap, final boolean geodesic, final float width, final Function1 onTap, final int changed, final int defaultFlags) {
        this.points = points;
        this.holes = holes;
        this.color = color;
        this.startCap = startCap;
        this.endCap = endCap;
        this.geodesic = geodesic;
        this.width = width;
        this.onTap = onTap;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is only cast to Number, so a value of another type throws
        // ClassCastException.
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Bit 0 is forced on changed, both flag words pass through updateChangedFlags, and the
        // incoming flags are ignored.
        PolylineCapKt.PolylineCapsContent(this.points, this.holes, this.color, this.endCap, this.startCap, this.geodesic, this.width, this.onTap, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        // The return value carries no data; the call's effect is what it does to the composer.
        return Unit.INSTANCE;
    }
}
