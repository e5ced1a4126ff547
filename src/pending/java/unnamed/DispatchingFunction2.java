/*
 * Two-argument Kotlin function whose behavior is picked by the constructor used. Index 0 takes two
 * strings and launches a FetchAndSendLambda coroutine on the MediaPickerController's dispatcher.
 * Index 1 reruns SnackbarMessages.ShowMessage for a BottomSheetDialog with the given composer. In
 * both cases invoke casts payload back to the type that constructor stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction2 implements Function2
{
    public final int switchIndex;
    public final Object payload;
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.switchIndex) {
            // Every index other than 0 lands here; the BottomSheetDialog constructor sets 1.
            default: {
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.payload;
                final androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o;
                ((Integer)o2).getClass();
                // Passing 1 sets the force bit, so the restarted call runs instead of skipping.
                SnackbarMessages.ShowMessage(bottomSheetDialog, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.a;
            }
            case 0: {
                final MediaPickerController mediaPickerController = (MediaPickerController)this.payload;
                final String s = (String)o;
                final String s2 = (String)o2;
                // Both strings are null-checked before the coroutine captures them.
                s.getClass();
                s2.getClass();
                CoroutineLauncher3.launch(mediaPickerController.dispatcher, null, null, new FetchAndSendLambda(mediaPickerController, s, s2, null), 3);
                return Unit.a;
            }
        }
    }
    
    public DispatchingFunction2(final MediaPickerController payload) {
        this.switchIndex = 0;
        this.payload = payload;
    }

    public DispatchingFunction2(final BottomSheetDialog payload, final int n) {
        this.switchIndex = 1;
        this.payload = payload;
    }
}
