/*
 * Pager helpers. rememberIndexState returns a saveable IconSource produced by a remembered
 * IndexedFactory built from the selected page. emptyLayoutInfo is one shared layout description
 * made in the static block from a zero-sized measure result, vertical orientation, an empty item
 * list and a scope on the empty coroutine context.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;

import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PagerDefaults {
    public static final TextLayoutLine emptyLayoutInfo;

    public static final IconSource rememberIndexState(int selectedPage, int defaultMask,
            androidx.compose.runtime.a composer) {
        // Bit 0 of defaultMask means selectedPage was not supplied, so it falls back to 0.
        if ((defaultMask & 1) != 0) selectedPage = 0;

        // The input array is empty, so no keys of its own are added to the saved state.
        Object[] inputs = new Object[0];
        Saver saver = IconSource.SAVER;

        boolean changed = composer.e(selectedPage) | composer.e(0);
        Object remembered = composer.y();

        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // A new IndexedFactory is stored when the slot is empty or a check reports a change;
            // otherwise the remembered factory is passed on.
            remembered = new IndexedFactory(selectedPage);
            composer.s(remembered);
        }

        return (IconSource) SaveableState.rememberSaveable(inputs, saver, (Function0) remembered, composer, 0);
    }

    static {
        // A measure result with zero width and height, no alignment lines, no rulers and nothing
        // to place.
        MeasureResult staticMeasurable = new MeasureResult() {
            @Override
            public final int getHeight() {
                return 0;
            }

            @Override
            public final int getWidth() {
                return 0;
            }

            @Override
            public final Map<AlignmentLine, Integer> getAlignmentLines() {
                return ReadOnlyEmptyMap.INSTANCE;
            }

            @Override
            public final void placeChildren() {
            }

            @Override
            public final Function1 getRulers() {
                return null;
            }
        };

        EmptyList emptyList = EmptyList.b;
        Orientation orientation = Orientation.Vertical;
        CoroutineScopeImpl scope = CoroutineScopes.toCoroutineScope(EmptyCoroutineContext.b);
        // A unit-scale density, so values pass through it unscaled.
        DensityImpl density = ScaleProvider.unitScale();
        long constraints = SharedLogger.constraints(0, 0, 15);

        // One static instance combines the zero-size result, the scope, the density and the
        // constraints with zeroed counts and offsets.
        emptyLayoutInfo = new TextLayoutLine(null, 0, false, 0.0f, staticMeasurable, 0.0f, false, scope, density,
                constraints, emptyList, 0, 0, 0, orientation, 0, 0);
    }
}
