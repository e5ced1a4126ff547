/*
 * Lambda by kind: kind 0 renders a text from a string resource, and any other kind replaces a
 * polyline's items with a list of ids.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoteListLambda implements Function2 {
    public final int kind;

    public RemoteListLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object x, Object y) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) x;
                int changed = ((Integer) y).intValue();
                // The text is emitted only when composer.r returns true for these changed bits;
                // otherwise composer.G is called.
                if (composer.r(1 & changed, (changed & 3) != 2)) {
                    TextViews.text(TextStyle2.create(StringResolver.resolve(composer, 2132019136), false), null, ColorScheme3.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524282);
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;
            }
            default: {
                PolylineClickHandler handler = (PolylineClickHandler) x;
                List ids = (List) y;
                MapPolyline line = handler.polyline;
                try {
                    line.delegate.setItems(ids);
                } catch (RemoteException e) {
                    ErrorReporter2.report(e);
                    return null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
