/*
 * Deferred action chosen by variant that holds two untyped arguments. Variant 0 navigates to the
 * sport route built with SESSION_FINISHED. Any other variant launches ActivityQRScanner through a
 * PermissionCallback. Both variants return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.jalrilia.training.JalriliaSport;
import com.jalrilia.trainingapps.helper.remotedisplay.ActivityQRScanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction18 implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * Callers must pass a Navigator and a JalriliaSport for variant 0, or a Context and a
     * PermissionCallback for any other variant; other types fail with ClassCastException on
     * invoke.
     */
    public DeferredAction18(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.variant) {
            case 0: {
                // Navigate to the sport's destination once the session is finished.
                Navigator navigator = (Navigator) this.first;
                JalriliaSport sport = (JalriliaSport) this.second;
                Destinations destinations = Destinations.INSTANCE;
                Navigator.Defaults.navigate(navigator, Destinations.sportRoute(sport, SessionEvent.SESSION_FINISHED), null, 6);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                Context context = (Context) this.first;
                ((PermissionCallback) this.second).launch(new Intent(context, ActivityQRScanner.class), null);
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
