/*
 * Emits a style-layer position node into a map composition, and exposes a feature-flag value as a
 * layer id. StyleLayerPosition goes on only when the current composer's applier is a MapApplier.
 * In that case it creates a StyleLayerSetter for the position, emits the node (F with the setter
 * when S is set, q otherwise), runs the optional child content, finishes the node and stores an
 * update lambda on the recompose scope. Any other applier ends in an illegal-state error.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.mapbox.maps.LayerPosition;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapboxStyleLayerContent implements ValueSupplier9 {
    /**
     * layerPos must be non-null, since getClass throws otherwise. layerContent may be null; the
     * node is then emitted with no children.
     */
    public static final void StyleLayerPosition(LayerPosition layerPos, Function2 layerContent, Composer composer, int changed) {
        layerPos.getClass();
        ComposerImpl composerImpl = composer.j(1402746538);
        ComposerHandle applier = composerImpl.a_4;
        boolean isMapApplier = applier instanceof MapApplier;
        Unit unit = null;
        if ((isMapApplier ? (MapApplier) applier : null) != null) {
            StyleLayerSetter updater = new StyleLayerSetter(layerPos);
            composerImpl.x(-548224868);
            if (!(applier instanceof MapApplier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.m();
            if (composerImpl.S) {
                composerImpl.F(updater);
            } else {
                composerImpl.q();
            }
            composerImpl.x(-490618790);
            if (layerContent != null) {
                layerContent.invoke(composerImpl, 0);
            }
            NodeUpdater.finishNode(composerImpl, false, true, false);
            unit = Unit.INSTANCE;
        }
        // unit is set only on the MapApplier branch, so it serves as the flag that chooses between
        // registering and raising the error.
        if (unit != null) {
            RecomposeScopeImpl scopeUpdateScope = composerImpl.b0();
            // With no recompose scope there is nothing to register, so the method returns without
            // error.
            if (scopeUpdateScope == null) {
                return;
            }
            // The lambda keeps the same position, content and changed flags that this call
            // received.
            scopeUpdateScope.d = new StyleLayerUpdateLambda(layerPos, layerContent, changed);
            return;
        }
        CoroutineErrors.illegalState("Illegal use of StyleLayerPosition composable outside of MapboxMapComposable");
    }

    @Override // unnamed.ValueSupplier9
    public Object getLayerId() {
        List defaults = FlagRegistry.ENTRIES;
        return FeatureFlags4.supplier.get().value();
    }
}
