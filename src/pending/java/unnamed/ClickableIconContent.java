/*
 * Composable lambda taking (scope, composer, change mask) that draws a ClickableIcon filling the
 * full width with bottom padding. The click handler is an IconClickHandler held in the composer's
 * remembered slot and rebuilt only when the state, view model or enabled flag changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ClickableIconContent implements Function3 {
    public final IconSource painter;

    public final boolean enabled;

    public final NotificationsViewModel dialogState;

    public final MutableState stateHolder;

    public ClickableIconContent(IconSource iconSource, MutableState state, NotificationsViewModel notificationsViewModel, boolean z) {
        this.painter = iconSource;
        this.stateHolder = state;
        this.dialogState = notificationsViewModel;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kv1 scope = (kv1) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        scope.getClass();
        // Work is skipped only when the mask masked with 17 equals exactly 16 and the composer
        // reports it may skip; any other mask forces the icon to be emitted.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // The value read on the next line is discarded, but reading a MutableState during
            // composition subscribes this lambda to it, so a new UiState triggers recomposition
            // here.
            MutableState state = stateHolder;
            ((NotificationsViewModel.UiState) state.getValue()).getClass();
            Modifier modifier = i5l.d(Modifier.Companion, 1.0f);
            tog padding = o99.c(0.0f, 0.0f, 0.0f, 8.0f, 7);
            // The replace group keeps the remembered handler at a stable slot position, so the
            // cached lookup below finds the same entry on each recomposition.
            composer.startReplaceGroup(1706633921);
            boolean stateChanged = composer.changed(state);
            NotificationsViewModel notificationsViewModel = dialogState;
            // The handler captures all three values, so a change in any of them must produce a new
            // handler; otherwise a click would act on the stale view model or flag.
            boolean invalid = stateChanged | composer.changedInstance(notificationsViewModel) | composer.changed(enabled);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new IconClickHandler(enabled, notificationsViewModel, state);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composer.endReplaceGroup();
            ClickableIconKt.ClickableIcon(modifier, painter, padding, null, null, null, false, null, function1, composer, 390, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
