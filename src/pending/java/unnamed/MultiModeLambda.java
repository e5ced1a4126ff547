/*
 * One Function2 class with three behaviours chosen by mode: 0 runs only a composer check, 1
 * forwards an enabled flag to a rating listener's remote delegate, and any other value draws the
 * Placeholder composable.
 */
package unnamed;

import android.os.RemoteException;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiModeLambda implements Function2 {

    public final int mode;

    // Always selects the default branch; the argument is ignored.
    public MultiModeLambda(int ignored) {
        this.mode = 2;
    }

    public MultiModeLambda(byte marker, int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerObj, Object paramsObj) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                int integerValue = (Integer) paramsObj;
                // If composer.r returns false for bit 0 and (flags & 3) != 2, composer.G runs;
                // either way the result is Unit.
                if (!composer.r((integerValue & 1), (integerValue & 3) != 2)) {
                    composer.G();
                }
                return Unit.INSTANCE;
            case 1:
                RatingChangeListener listener = (RatingChangeListener) composerObj;
                boolean enabled = (Boolean) paramsObj;
                listener.getClass();
                RemoteDelegateHolder holder = listener.delegateHolder;
                try {
                    holder.delegate.setEnabled(enabled);
                } catch (RemoteException e) {
                    ErrorLogger2.report(e);
                    return null;
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) paramsObj).getClass();
                // The incoming int is only cast; Placeholder always gets flags derived from the
                // constant 1.
                TrainingComposablesKt.Placeholder(composer2, RecomposeScopeImplKt.updateChangedFlags((1)));
                return Unit.INSTANCE;
        }
    }
}
