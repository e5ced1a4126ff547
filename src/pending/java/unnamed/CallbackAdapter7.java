/*
 * Adapts a single-argument callback to two input shapes, chosen by the int given at construction.
 * A value of 0 unwraps a MeasurementState and forwards its value. Any other value treats the
 * argument as a Uri and forwards it only when it is non-null. Both paths return Unit.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter7 implements Function1 {
    public final int switching_field;
    public final Function1 callback;

    public CallbackAdapter7(int i, Function1 function1) {
        this.switching_field = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                // The callback receives the result of getValue(), not the MeasurementState itself.
                function1.invoke(((MeasurementState) obj).getValue());
                return Unit.INSTANCE;
            default:
                Uri uri = (Uri) obj;
                // A null Uri is dropped silently: the callback does not run, and Unit is still
                // returned.
                if (uri != null) {
                    function1.invoke(uri);
                }
                return Unit.INSTANCE;
        }
    }
}
