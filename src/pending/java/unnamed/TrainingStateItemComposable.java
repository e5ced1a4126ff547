/*
 * Compose item-content lambda for a list of TrainingState values: for each index it draws a 260 by
 * 180 ClickableCard whose click reports that state through onStateClick and whose modifier
 * callback is a StateSelectAction tied to the index and theme. Both callbacks are remembered in
 * composition and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import com.jalrilia.common.ui.TrainingState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;

public final class TrainingStateItemComposable implements Function4 {
    public final List states;
    public final Function1 onStateClick;
    public final IntValueState theme;

    public TrainingStateItemComposable(List states, Function1 onStateClick, IntValueState theme) {
        this.states = states;
        this.onStateClick = onStateClick;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        MaeTransformer maeTransformer = (MaeTransformer) o;
        int i = ((Number) o2).intValue();
        Composer composer = (Composer) o3;
        int i2 = ((Number) o4).intValue();
        int i3;
        // Fills the first argument's slot (mask 6) only when the caller left it undecided: 4 if
        // the MaeTransformer changed, 2 if it did not.
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(maeTransformer) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        int i4 = i3;
        // The body is skipped only when bit 0 is clear and bits 2, 16 and 128 are all set.
        if (composer.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            // The index must lie within states, or get throws IndexOutOfBoundsException.
            TrainingState trainingState = (TrainingState) this.states.get(i);
            // This replace group is closed by endReplaceGroup at the end of the same branch, so
            // the two calls must stay paired.
            composer.startReplaceGroup(1220031427);
            Function1 onStateClick = this.onStateClick;
            boolean changed = composer.changed(onStateClick) | composer.changedInstance(trainingState);
            Object objRememberedValue2 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || objRememberedValue2 == empty) {
                objRememberedValue2 = new StateCallbackRunnable(onStateClick, trainingState);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 onClick = (Function0) objRememberedValue2;
            Modifier modifierHeight = PaddingModifier.height(PaddingModifier.width(Modifier.Companion, 260.0f), 180.0f);
            // Rebuild the select action when the index slot says changed (32), or when it is
            // uncertain and changed(i) reports a change; for example, slot 16 gives 16^48 = 32,
            // which is not above 32, so the remembered action is reused.
            int changedInstance = ((i4 & 112 ^ 48) > 32 && composer.changed(i)) || (i4 & 48) == 32 ? 1 : 0;
            Object objRememberedValue = composer.rememberedValue();
            if (changedInstance != 0 || objRememberedValue == empty) {
                objRememberedValue = new StateSelectAction(i, this.theme);
                composer.updateRememberedValue(objRememberedValue);
            }
            Modifier modifier = ModifierFactory.wrapWithCallback(modifierHeight, (Function1) objRememberedValue);
            StrokeShape strokeShape = StrokeDefaults.shape;
            // This spacing-based border, four units wide, is computed first and then replaced by
            // the accent-coloured, three-unit border just below.
            Focus border = new Focus(StrokeFactory.create(((Spacing) composer.consume(ThemeKeys.LocalSpacing)).value, 4.0f), null, 6);
            Focus defaultFocus = Focus.DEFAULT;
            // constant condition, always taken
            if ((5 & 2) != 0) {
                border = new Focus(StrokeFactory.create(((Color2) ((MutableState) ((PaletteHolder) composer.consume(ColorPalette.LocalColorPalette)).accentState).getValue()).value, 3.0f), StrokeDefaults.shape, 2);
            }
            // CardBorders gets the default focus and then the same border twice, and the card
            // content is a remembered composable lambda around StateItemContent for this state.
            ClickableCard.draw(onClick, modifier, null, null, null, new CardBorders(defaultFocus, border, border), null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-279969724, true, new StateItemContent(trainingState), composer, 54), composer, 805306368);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
