/*
 * Renders a clickable card for a NotificationModel, with colors that depend on whether the model
 * has a selected value and with content built by CardContentLambda from onSelect and the model.
 * Clicking the card passes the model to onClick through a remembered InvokeWithLambda. pickColor
 * applies the same selected-or-not rule to choose between two colors, each of which can fall back
 * to a default.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class UserSelectionKt {
    public static void UserSelectionPanel(NotificationModel model, Function1<? super UserObject, Unit> onSelect,
            Function1<? super NotificationModel, Unit> onClick, Composer composer, int i) {
        model.getClass();
        onSelect.getClass();
        onClick.getClass();
        Composer comp = composer.startRestartGroup(1894117975);
        // Per-argument flags: model adds 4 if changed, else 2; onSelect adds 32 or 16; onClick
        // adds 256 or 128; all are combined with the caller's bits in i.
        int i2 = (comp.changedInstance(model) ? 4 : 2) | i | (comp.changedInstance(onSelect) ? 32 : 16) | (comp.changedInstance(onClick) ? 256 : 128);
        if (comp.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // The click action is rebuilt when onClick's flag reports a change or the model
            // instance changes, so the remembered action follows the current onClick and model.
            boolean clickChanged = (i2 & 896) == 256 | comp.changedInstance(model);
            Object clickAction = comp.rememberedValue();
            if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new InvokeWithLambda(onClick, model);
                comp.updateRememberedValue(clickAction);
            }
            Function0 onCardClick = (Function0) clickAction;
            Modifier modifier = ClickableModifiers.clickable(Modifier.Companion, false, null, null, onCardClick, 15);
            CardElevationSpec elevation = CardStyles.elevation(4.0f, 0.0f, 60);
            RoundedShape shape = CornerShapes.rounded(8.0f);
            CardColorSpec colors;
            // Without a selection the card uses fixed colours, otherwise the themed ones
            if (model.selectedValue() == null) {
                comp.startReplaceGroup(388774777);
                colors = CardStyles.colors(24576, 12, AppColors.DEFAULT.background, PaletteColors.UNSELECTED_CONTENT, comp);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(388958607);
                ThemeLocalKey localColors = ThemeLocals.LOCAL_COLORS;
                colors = CardStyles.colors(24576, 12, ((ThemeColorScheme) comp.consume(localColors)).highlight,
                        ((ThemeColorScheme) comp.consume(localColors)).onHighlight, comp);
                comp.endReplaceGroup();
            }
            CardComposables.card(modifier, shape, colors, elevation, null,
                    ComposableLambdaFactory.create(-1913976923, new CardContentLambda(1, onSelect, model), comp), comp, 196608, 16);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope updateScopes = comp.endRestartGroup();
        if (updateScopes != null) {
            // Captures the caller's original i rather than i2, so a restart works out the change
            // flags again.
            updateScopes.updateScope(new UserSelectionPanelUpdate(model, onSelect, onClick, i));
        }
    }

    /**
     * Bits of i select defaults: the 2 bit replaces j with Color2.DEFAULT_COLOR and the 4 bit
     * replaces j2 with PaletteColors.SELECTED, so i = 6 ignores both colors passed in. The result
     * is j2 when the model has a selection, otherwise j.
     */
    public static long pickColor(NotificationModel model, long j, long j2, int i) {
        if ((i & 2) != 0) {
            j = Color2.DEFAULT_COLOR;
        }
        if ((i & 4) != 0) {
            j2 = PaletteColors.SELECTED;
        }
        return model.selectedValue() != null ? j2 : j;
    }
}
