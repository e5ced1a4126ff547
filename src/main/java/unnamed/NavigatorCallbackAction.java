/*
 * Zero-argument callback that takes one back-navigation step on a NavController, with the
 * operation chosen by a kind code fixed at construction.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigatorCallbackAction implements Function0 {
    public final int kind;
    public final NavController callbacks;

    public NavigatorCallbackAction(NavController navigator, int i) {
        this.kind = i;
        this.callbacks = navigator;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        NavController callbacks = this.callbacks;
        switch (kind) {
            case 0:
                callbacks.navigateUp();
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so an unknown code pops the back stack instead
            // of failing.
            default:
                callbacks.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
