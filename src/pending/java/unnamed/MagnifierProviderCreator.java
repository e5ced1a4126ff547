/*
 * Builds a magnifier modifier from a supplier of the source center. The supplier is wrapped in a
 * CenterProvider, paired with a size callback built from the stored density and state, and given a
 * factory picked by API level.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class MagnifierProviderCreator implements Function1 {
    public final DensityScope2 density;

    public final MutableState state;

    public MagnifierProviderCreator(DensityScope2 densityScope2, MutableState mutableValue) {
        this.density = densityScope2;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        Function0 sourceCenter = (Function0) obj;
        CenterProvider centerProvider = new CenterProvider(sourceCenter);
        DensityStateLambda sizeCallback = new DensityStateLambda(density, state, 1);
        if (MagnifierModifiers.isSupported()) {
            // Only API level 28 gets Api28MagnifierFactory; every later supported level gets
            // DefaultMagnifierFactory.
            return MagnifierModifiers.magnifier(centerProvider, sizeCallback,
                    Build.VERSION.SDK_INT == 28 ? Api28MagnifierFactory.INSTANCE : DefaultMagnifierFactory.INSTANCE);
        }
        // Unsupported devices get a logged warning and a null result, which callers must handle.
        DebugLog.warn("Magnifier is only supported on API level 28 and higher.");
        return null;
    }
}
