/*
 * Two-argument function that switches on a mode fixed at construction. Mode 0 is a composable body
 * that either renders the training preview or calls composer.G, depending on composer.r. Any other
 * mode moves a map view item's anchor to an offset unpacked from a packed value.
 */
package unnamed;

import android.os.RemoteException;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeFunction implements Function2 {

   public final int mode;

    public DualModeFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    TrainingUi.TrainingPreview(composer, 0);
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;
            default:
                MapViewItem mapViewItem = (MapViewItem) first;
                PackedOffset offset = (PackedOffset) second;
                MapViewScope scope = mapViewItem.scope;
                // Both x and y are unpacked from the single packed long in the offset.
                float x = PackedOffset.getX(offset.packedValue);
                float y = PackedOffset.getY(offset.packedValue);
                try {
                    // A remote failure is passed to ErrorLogger and the function returns null
                    // instead of Unit.
                    scope.delegate.setAnchor(x, y);
                } catch (RemoteException e) {
                    ErrorLogger.handle(e);
                    return null;
                }
                return Unit.INSTANCE;
        }
    }
}
