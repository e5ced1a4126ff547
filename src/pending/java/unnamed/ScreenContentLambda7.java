/*
 * Restart body that redraws UserProfileCard with the captured modifier, user, selection flag,
 * click callback, style and state each time the composer invokes it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda7 implements Function2 {

    public final Modifier modifier;
    public final UserObject user;
    public final boolean isSelected;
    public final Function0 onClick;
    public final ItemState style;
    public final MutableState state;


    public ScreenContentLambda7(Modifier modifier,UserObject user,boolean isSelected,
                         Function0 onClick,ItemState style,MutableState state, int changedFlags) {
        this.modifier = modifier;
        this.user = user;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.style = style;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The changed flags passed on come from the constant 65 through updateChangedFlags, not
        // from the second argument.
        Composer composer = (Composer) o;

        SectionComposables.UserProfileCard(
                modifier,
                user,
                isSelected,
                onClick,
                style,
                state,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(65));

        // Returns Unit because Function2 must return a value.
        return Unit.INSTANCE;
    }
}
