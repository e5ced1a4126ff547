/*
 * Builds one shared PlaceableRow when the class loads and provides remember, which keeps a
 * RememberedHolder alive across recompositions and saved-state restore. remember stores a
 * RememberInitFunction for i in the composer's slot and passes it, with RememberedHolder.converter
 * as the saver, to rememberSaveable.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.runtime.Composer;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;

public final class PlaceholderDefaults {
    /**
     * Created once in the static block and shared by every reader, so any change to its
     * construction affects every use of the default.
     */
    public static final PlaceableRow defaultParams;

    static {
        EmptyList emptyList = EmptyList.b;
        Orientation orientation = Orientation.Vertical;
        DensityImpl density = ScaleProvider.unitScale();
        CoroutineScopeImpl coroutineScope = CoroutineScopes.toCoroutineScope(EmptyCoroutineContext.b);


        // Placeholder row: zero size, no alignment lines, no-op placement, vertical orientation
        // and unit density.
        PlaceableRow placeableRow = new PlaceableRow(null, 0, false, 0.0f, new MeasureResult() {
            @Override
            public final int getHeight() {
                return 0;
            }

            @Override
            public final int getWidth() {
                return 0;
            }

            @Override
            public final Map<IntCombinerHolder, Integer> getAlignmentLines() {
                return EmptyMaps.instance;
            }

            @Override
            public final void placeChildren() {
            }

            @Override
            public final Function1 getRulers() {
                return null;
            }
        }, 0.0f, false, coroutineScope, density, 0, new DefaultIntLambda(1), new ModeFunction(0), emptyList, 0, 0, 0, orientation, 0, 0);
        defaultParams = placeableRow;
    }

    /**
     * The returned holder comes from rememberSaveable, so i only affects the init lambda it is
     * given. For example, remember(5, 1, composer) runs as if i were 0.
     */
    public static RememberedHolder remember(int i, int defaultMask, Composer composer) {
        // Bit 0 of defaultMask means i was omitted, so it defaults to 0.
        if ((defaultMask & 1) != 0) {
            i = 0;
        }
        StateSaver saver = RememberedHolder.converter;
        int inputVersion = 0;
        // inputVersion is always 0, so only a change in i rebuilds the init lambda.
        boolean changed = composer.changed(i) | composer.changed(inputVersion);
        Object composerValue = composer.rememberedValue();

        // A new init lambda is stored on first composition, when the slot still holds Empty, or
        // when i changes. For example, if i goes from 2 to 3, RememberInitFunction(3) replaces the
        // old one.
        boolean saveToStore = changed || composerValue == Composer.Companion.getEmpty();
        if (saveToStore) {
            composerValue = new RememberInitFunction(i);
            composer.updateRememberedValue(composerValue);
        }

        // The cast expects the slot to hold the RememberInitFunction stored just above.
        Function0 savedInstanceKey = (Function0) composerValue;
        // No extra keys are passed, only the saver and the init lambda.
        Object[] inputs = new Object[]{};
        // The trailing 0 is the changed-flags value passed to rememberSaveable.
        return (RememberedHolder) RememberSupport.rememberSaveable(inputs, saver, savedInstanceKey, composer, 0);
    }
}
