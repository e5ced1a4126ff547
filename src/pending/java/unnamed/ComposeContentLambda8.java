/*
 * Composable content lambda with two variants chosen by variant. Variant 0 shows the section item
 * of the current ApplicationState advertisement, clicked through the captured Navigator. Any other
 * variant shows a dialog titled from the captured showDialog state. In both, the callback is
 * reused from y unless its key check or the empty marker forces a new one, and G runs instead when
 * r returns false.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.advertisement.Advertisement;
import com.jalrilia.advertisement.AdvertisementItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda8 implements Function3 {
    public final int variant;
    public final Object captured;
    /**
     * Variant 0 reads ApplicationState from it; the default variant casts it to upe as the
     * clear-dialog state.
     */
    public final uol state;

    public ComposeContentLambda8(Object captured, uol state, int variant) {
        this.variant = variant;
        this.captured = captured;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        uol state = this.state;
        Object captured = this.captured;
        switch (variant) {
            case 0: {
                Navigator navigator = (Navigator) captured;
                z80 scope = (z80) scopeArg;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // The second argument is false only when changed masked with 17 equals 16: changed
                // 16 gives false, while 17 gives true.
                if (composer.r(changed & 1, (changed & 17) != 16)) {
                    mae modifier = o99.j(mae.a.b, 16.0F, 0.0F, 2);
                    // A null advertisement or null section throws NullPointerException at these
                    // getClass checks.
                    Advertisement advertisement = ((ApplicationState) state.getValue()).advertisement;
                    advertisement.getClass();
                    AdvertisementItem item = advertisement.getSection();
                    item.getClass();
                    boolean navigatorChanged = composer.M(navigator);
                    Object onItemClick = composer.y();
                    // A new OpenAdvertisementLambda is made and stored through s only when M
                    // returns true for the navigator or y returned the empty marker.
                    if (navigatorChanged || onItemClick == empty) {
                        onItemClick = new OpenAdvertisementLambda(navigator);
                        composer.s(onItemClick);
                    }
                    AdvertisementComposables.advertisementItem(modifier, item, true, (Function1) onItemClick, composer, 454);
                } else {
                    composer.G();
                }
                return Unit.a;
            }
            default: {
                upe showDialog = (upe) captured;
                upe showClearDialogState = (upe) state;
                z80 scope = (z80) scopeArg;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.r(changed & 1, (changed & 17) != 16)) {
                    // The title resource is chosen from showDialog's value each time this branch
                    // runs.
                    String title = sd1.e(composer, ((Boolean) showDialog.getValue()).booleanValue() ? 2132019398 : 2132017695);
                    boolean stateChanged = composer.M(showClearDialogState);
                    Object onDismiss = composer.y();
                    if (stateChanged || onDismiss == empty) {
                        onDismiss = new DialogStateLambda(showClearDialogState, 0);
                        composer.s(onDismiss);
                    }
                    // showDialog is captured by DialogContentLambda and wrapped through mx3.d with
                    // a fixed key as the dialog content.
                    ComposeDialogsKt.dialog(title, (Function0) onDismiss, null, null, mx3.d(-1197508106, new DialogContentLambda(showDialog), composer), composer, 24576, 12);
                } else {
                    composer.G();
                }
                return Unit.a;
            }
        }
    }
}
