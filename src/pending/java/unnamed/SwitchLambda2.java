/*
 * A two-argument composable callback that picks one of three renderers by kind. It passes the two
 * stored objects and the composer on to that renderer. The incoming Integer is only cast and
 * null-checked. Each branch instead passes a fixed value through updateChangedFlags as the
 * callee's flags: 71, 391 or 49.
 */
package unnamed;

import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SwitchLambda2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchLambda2(Object obj, int i, int i2, Object obj2) {
        // kind comes from the last int parameter, i2.
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // Kind 0 renders the player from a modifier and a PlayerState. Kind 1 shows the sheet
        // header from a Function0 and a ComposableLambda. Any other kind has the
        // ClassifiedActionUi draw its action icon with the Icon.
        switch (i) {
            case 0:
                Modifier modifier = (Modifier) obj4;
                PlayerState playerState = (PlayerState) obj3;
                ((Integer) obj2).getClass();
                PlayerState3.render(modifier, playerState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(71));
                break;
            case 1:
                Function0 onSetupButton = (Function0) obj4;
                ComposableLambda onClearError = (ComposableLambda) obj3;
                ((Integer) obj2).getClass();
                FeedCards.showSheetHeader(onSetupButton, onClearError, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(391));
                break;
            default:
                ClassifiedActionUi adjustedExpiry = (ClassifiedActionUi) obj4;
                Icon extendedExpiryDaysList = (Icon) obj3;
                ((Integer) obj2).getClass();
                adjustedExpiry.drawActionIcon(extendedExpiryDaysList, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
