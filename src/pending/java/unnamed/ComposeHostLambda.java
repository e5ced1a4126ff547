/*
 * Composable body that shows the coach playlists section. Each run reads the current AsyncState
 * from paymentState. It then builds or reuses two remembered callbacks, an
 * OpenCoachingPlaylistsAction and a PlaylistStateHandler3, each rebuilt only when an input it
 * captures has changed. It hands them, with the selected state, to
 * ContentSectionsKt.coachPlaylistsSection.
 */
package unnamed;

import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeHostLambda implements Function3 {
    public final TrainingContentViewModel2 navigator;
    public final MutableState selectedState;
    public final Navigator callbacks;
    public final MutableState dismissState;
    public final ValueHolder paymentState;

    /**
     * The first argument is stored in navigator and the second, a Navigator, in callbacks, so
     * callers must keep this order.
     */
    public ComposeHostLambda(TrainingContentViewModel2 trainingContentViewModel2, Navigator navigator2, MutableState mutableState, MutableState mutableState2, ValueHolder valueHolder) {
        this.navigator = trainingContentViewModel2;
        this.selectedState = mutableState;
        this.callbacks = navigator2;
        this.dismissState = mutableState2;
        this.paymentState = valueHolder;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MaeTransformer vertical = (MaeTransformer) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // composer.r gets bit 0 of the flags and whether the flags masked with 17 differ from 16.
        // When it returns false, the body is skipped and G is called instead.
        if (composer.r(iIntValue & 1, (iIntValue & 17) != 16)) {
            AsyncState playlistState = (AsyncState) this.paymentState.getValue();
            MutableState currentScreenState = this.selectedState;
            boolean changed = composer.M(currentScreenState);
            Navigator callbacks = this.callbacks;
            // The checks are joined with bitwise OR rather than ||, so every input is checked on
            // each run, even after one has already changed.
            boolean changed2 = changed | composer.M(callbacks);
            TrainingContentViewModel2 navigator = this.navigator;
            boolean changedInstance = changed2 | composer.z(navigator);
            MutableState activityState = this.dismissState;
            boolean zChanged = changedInstance | composer.M(activityState);
            Object objRememberedValue = composer.y();
            Object obj4 = androidx.compose.runtime.a.a_2.a;
            // A new action is made when any captured input changed or when the stored value is
            // still the sentinel obj4. It is then saved with s for later runs.
            if (zChanged || objRememberedValue == obj4) {
                objRememberedValue = new OpenCoachingPlaylistsAction(navigator, callbacks, currentScreenState, activityState);
                composer.s(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            boolean zChanged2 = composer.M(callbacks) | composer.z(navigator);
            Object objRememberedValue2 = composer.y();
            // The handler captures only callbacks and navigator, so only those two checks decide
            // whether it is rebuilt.
            if (zChanged2 || objRememberedValue2 == obj4) {
                objRememberedValue2 = new PlaylistStateHandler3(callbacks, navigator);
                composer.s(objRememberedValue2);
            }
            ContentSectionsKt.coachPlaylistsSection(navigator, currentScreenState, playlistState, function0, (Function1) objRememberedValue2, composer, 8);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
