/*
 * Two-argument function that pushes a float into a map view item's scope delegate, returning Unit
 * on success.
 */
package unnamed;

import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatPropertyUpdater implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapViewItem item = (MapViewItem) obj;
        float floatValue = ((Float) obj2).floatValue();
        item.getClass();
        MapViewScope scope = item.scope;
        try {
            scope.delegate.setFloatValue(floatValue);
            return Unit.a;
        } catch (RemoteException e) {
            // A RemoteException is reported and the function returns null instead of Unit.
            ErrorReporter2.report(e);
            return null;
        }
    }
}
