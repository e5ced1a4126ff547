package unnamed;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class UserSelectionKt {
    public static void UserSelectionPanel(NotificationModel model, Function1<? super UserObject, Unit> onSelect,
            Function1<? super NotificationModel, Unit> onClick, androidx.compose.runtime.a composer, int i) {
        model.getClass();
        onSelect.getClass();
        onClick.getClass();
        androidx.compose.runtime.c comp = composer.j(1894117975);
        int i2 = (comp.z(model) ? 4 : 2) | i | (comp.z(onSelect) ? 32 : 16) | (comp.z(onClick) ? 256 : 128);
        if (comp.r(i2 & 1, (i2 & 147) != 146)) {
            boolean clickChanged = (i2 & 896) == 256 | comp.z(model);
            Object clickAction = comp.y();
            if (clickChanged || clickAction == androidx.compose.runtime.a.a_2.a) {
                clickAction = new InvokeWithLambda(onClick, model);
                comp.s(clickAction);
            }
            Function0 onCardClick = (Function0) clickAction;
            Modifier modifier = ClickableModifiers.clickable(Modifier.Companion, false, null, null, onCardClick, 15);
            CardElevationSpec elevation = CardStyles.elevation(4.0f, 0.0f, 60);
            RoundedShape shape = CornerShapes.rounded(8.0f);
            CardColorSpec colors;
            // Without a selection the card uses fixed colours, otherwise the themed ones
            if (model.selectedValue() == null) {
                comp.N(388774777);
                colors = CardStyles.colors(24576, 12, AppColors.DEFAULT.background, PaletteColors.UNSELECTED_CONTENT, comp);
                comp.Z(false);
            } else {
                comp.N(388958607);
                ThemeLocalKey localColors = ThemeLocals.LOCAL_COLORS;
                colors = CardStyles.colors(24576, 12, ((ThemeColorScheme) comp.O(localColors)).highlight,
                        ((ThemeColorScheme) comp.O(localColors)).onHighlight, comp);
                comp.Z(false);
            }
            CardComposables.card(modifier, shape, colors, elevation, null,
                    ComposableLambdaFactory.create(-1913976923, new CardContentLambda(1, onSelect, model), comp), comp, 196608, 16);
        } else {
            comp.G();
        }
        androidx.compose.runtime.f updateScopes = comp.b0();
        if (updateScopes != null) {
            updateScopes.d = new UserSelectionPanelUpdate(model, onSelect, onClick, i);
        }
    }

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
