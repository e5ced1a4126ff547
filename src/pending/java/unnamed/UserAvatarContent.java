/*
 * Composable lambda that draws a full-width strip 48 high, filled with a color chosen from the
 * user and a flag, or skips the group when allowed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UserAvatarContent implements Function3 {
    public final ToggleState colorProvider;
    public final UserObject user;

    public UserAvatarContent(UserObject userObject, ToggleState toggleState) {
        this.user = userObject;
        this.colorProvider = toggleState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        MaeTransformer maeTransformer = (MaeTransformer) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // getClass() throws NullPointerException if the receiver is null.
        maeTransformer.getClass();
        // Mask 17 tests bits 4 and 0: flags 16 give false, so the group may be skipped.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The flag is read from the toggle state on each composition and passed with the user
            // to pick the color.
            long resolveColor = UserCardKt.resolveColor(UserFeedScreenKt.readFlag(this.colorProvider), this.user, composer, 64);
            DpValues.Shape shape = DpValues.DEFAULT;
            // Modifiers nest inside out: background on the empty modifier, then full width at
            // fraction 1.0, then height 48.
            ColumnMeasurePolicyFactory.render(PaddingModifier.height(PaddingModifier.fillMaxWidth(Backgrounds.background(ModifierBase.Companion.EMPTY, resolveColor, shape), 1.0f), 48.0f), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
