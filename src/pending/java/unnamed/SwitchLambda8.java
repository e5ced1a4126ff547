/*
 * One Function2 class covers three behaviours chosen by mode. Mode 0 draws a padded circular
 * progress indicator, mode 1 shows WorkoutScreens.Placeholder, and any other mode reads a List
 * from a MutableState passed as the second argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda8 implements Function2 {
    public final int mode;

    /**
     * The int argument is ignored; this constructor always selects mode 1.
     */
    public SwitchLambda8(int i) {
        this.mode = 1;
    }

    public SwitchLambda8(byte b, int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The call passes whether the low two bits of changed differ from 2, and bit 0.
                // For example, changed 2 gives false and 0, and when shouldExecute returns false
                // the group is skipped rather than drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    float spacing = SpacingTokens.getSpacing(composer, 24);
                    ProgressIndicators.circularIndicator(PaddingModifier.padding(Modifier.Companion, spacing), ((Spacing) composer.consume(ThemeKeys.SPACING_KEY)).color, 0.0f, 0L, 0, 0.0f, composer, 0, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                WorkoutScreens.Placeholder(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default:
                // The first argument is ignored here; the second must be a MutableState whose
                // value is a List.
                return (List) ((MutableState) obj2).getValue();
        }
    }
}
