/*
 * One-argument callback whose action is fixed by kind at construction. Kind 0 passes the argument,
 * cast to String, to the wrapped Function1. Any other kind treats the argument as a Throwable and
 * shows the generic error string as a long toast, using the target fragment's context and
 * resources.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jalrilia.training.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingCallback implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                ((Function1) target).invoke((String) arg);
                return Unit.INSTANCE;
            default:
                ((Throwable) arg).getClass();
                Context requireContext = ((TrainingOverlayFragment) (Fragment) target).getContext();
                String string = ((Fragment) target).getString(R.string.generic_error_info);
                Toast.makeText(requireContext, string, Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
        }
    }
}
