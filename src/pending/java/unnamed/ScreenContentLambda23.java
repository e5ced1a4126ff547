/*
 * A composable lambda that takes a PairLayoutScope, a Composer and change flags, and forwards the
 * SubscriptionViewModel, the UserObject, a zy6 value and ten states to MapScreens.content. It
 * works out whether the scope argument changed, skips when the composer allows, and otherwise
 * composes the screen with that scope. The captured values are fixed at construction, and each
 * call reads the states again through MapScreens.content.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda23 implements Function3 {
    /**
     * This field and the twelve after it are passed to MapScreens.content in declaration order.
     */
    public final SubscriptionViewModel b;
    public final UserObject c;
    public final zy6 d;
    public final State e;
    public final State f;
    public final State g;
    public final State h;
    public final State i;
    public final State j;
    public final State k;
    public final State l;
    public final State m;
    public final State n;

    /**
     * The ten MutableState arguments are kept as read-only State fields.
     */
    public ScreenContentLambda23(SubscriptionViewModel subscriptionViewModel, UserObject userObject, zy6 navigator, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10) {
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
        // Acts as a null check and throws NullPointerException for a null scope.
        pairLayoutScope.getClass();
        // When the caller left the scope bits at zero, the scope is compared: 4 means changed and
        // 2 means the same.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(pairLayoutScope) ? 4 : 2;
        }
        // The mask 19 keeps bit 0, bit 1 and bit 4, and skipping is allowed only when they equal
        // 18. Example: the caller passes 16 and the scope compares equal, which adds 2, so the
        // value is 18 and the group may be skipped. A value of 2 alone gives 2, so the screen is
        // composed.
        if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
            // Only the scope's slot bits, masked by 14, are passed on as change flags.
            MapScreens.content(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, pairLayoutScope, null, composer, iIntValue & 14, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit whether the group ran or was skipped.
        return Unit.INSTANCE;
    }
}
