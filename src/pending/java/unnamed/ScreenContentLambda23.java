package unnamed;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content lambda that forwards the view model, user, navigator, ten state holders and the layout
 * scope to MapScreens.content.
 */
public final class ScreenContentLambda23 implements Function3 {
    public final SubscriptionViewModel b;
    public final UserObject c;
    public final zy6 d;
    public final uol e;
    public final uol f;
    public final uol g;
    public final uol h;
    public final uol i;
    public final uol j;
    public final uol k;
    public final uol l;
    public final uol m;
    public final uol n;

    public ScreenContentLambda23(SubscriptionViewModel subscriptionViewModel, UserObject userObject, zy6 navigator, upe mutableState, upe mutableState2, upe mutableState3, upe mutableState4, upe mutableState5, upe mutableState6, upe mutableState7, upe mutableState8, upe mutableState9, upe mutableState10) {
        this.b = subscriptionViewModel;
        this.c = userObject;
        this.d = navigator;
        this.e = mutableState;
        this.f = mutableState2;
        this.g = mutableState3;
        this.h = mutableState4;
        this.i = mutableState5;
        this.j = mutableState6;
        this.k = mutableState7;
        this.l = mutableState8;
        this.m = mutableState9;
        this.n = mutableState10;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PairLayoutScope pairLayoutScope = (PairLayoutScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        pairLayoutScope.getClass();
        // If the caller left the scope bits (mask 6) unset, they are computed here: 4 when the
        // scope changed, 2 when it did not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(pairLayoutScope) ? 4 : 2;
        }
        // With mask 19, a value of 18 means the scope is unchanged and nothing forces a run, so
        // content is skipped.
        if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
            // Only the scope bits (mask 14) are passed on.
            MapScreens.content(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, pairLayoutScope, null, composer, iIntValue & 14, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
