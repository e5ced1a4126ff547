/*
 * Renders one list item per call, chosen by mode: mode 0 draws a notification row and any other
 * mode draws a training session card, each from items.get(index). handler must be a
 * NotificationsViewModel in mode 0 and a Function1 otherwise. Both branches build a dirty mask
 * from the scope and index, skip the group when composer.r returns false, and remember their
 * callbacks so new ones are built only when their inputs change.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.training.TrainingDetailsModel;
import com.dalnoren.sdk.domain.model.Notification;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;

public final class SharedContent3 implements Function4 {
    public final int mode;
    public final List items;
    public final Object handler;

    public SharedContent3(List items, Object handler, int mode) {
        this.mode = mode;
        this.items = items;
        this.handler = handler;
    }

    // Notification list row
    private Unit invoke0(ItemScope scope, int index, Composer composer, int changed) {
        // The composer's empty sentinel marks a slot with nothing remembered yet, which forces the
        // first creation of each callback.
        Object empty = Composer.Companion.getEmpty();
        NotificationsViewModel viewModel = (NotificationsViewModel) this.handler;
        int dirty = changed;
        // Bits 1 and 2 of changed hold the scope's state; when both are zero, the scope is
        // compared here, giving 4 if it changed and 2 if not.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        }
        // The index is handled the same way in bits 4 and 5 (mask 48), giving 32 if it changed and
        // 16 if not.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // (dirty & 147) equals 146 only when bits 1, 4 and 7 are set and bit 0 is clear; for
        // example, unchanged scope (2) plus unchanged index (16) plus bit 7 gives 146.
        if (!composer.r(dirty & 1, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // index must lie within items, or get throws.
        Notification notification = (Notification) this.items.get(index);
        composer.N(-1965130766);
        Modifier modifier = PaddingModifier.fillMaxWidth(Modifier.Companion, 1.0F);
        composer.N(75167834);
        boolean changedViewModel = composer.changedInstance(viewModel);
        Object rememberedValue = composer.rememberedValue();
        // The click callback is rebuilt only when the view model instance changes, so the same one
        // is reused across recompositions.
        if (changedViewModel || rememberedValue == empty) {
            rememberedValue = new ItemCallback(viewModel);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 onClick = (Function1) rememberedValue;
        composer.H();
        composer.N(75164411);
        // The non-short-circuit | makes both changedInstance calls run every time.
        boolean changedItem = composer.changedInstance(viewModel) | composer.changedInstance(notification);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedItem || rememberedValue2 == empty) {
            rememberedValue2 = new NotificationActionHandler(viewModel, notification);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 onAction = (Function0) rememberedValue2;
        composer.H();
        NotificationItemKt.NotificationItem(notification, onClick, onAction, modifier, composer, 3072);
        SpacerKt.SpacerWithDraw(0.0F, 0, 3, ThemeTokens.current(composer).background, null, composer);
        composer.H();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object p2, Object p3, Object p4) {
        switch (this.mode) {
            case 0:
                // p2 and p4 arrive boxed and are unboxed through Number.
                return invoke0((ItemScope) receiver, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
            default:
                // Every nonzero mode takes the training branch, which casts handler to Function1.
                return invoke1((ItemScope) receiver, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        }
    }

    // Training session list row
    private Unit invoke1(ItemScope scope, int index, Composer composer, int changed) {
        Object empty = Composer.Companion.getEmpty();
        Function1 onSessionClick = (Function1) this.handler;
        int dirty = changed;
        // The same scope and index dirty bits are computed as in the notification row.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (!composer.r(dirty & 1, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TrainingDetailsModel session = (TrainingDetailsModel) this.items.get(index);
        composer.N(1929860851);
        Modifier modifier = PaddingModifier.fillMaxWidth(Modifier.Companion, 1.0F);
        // The card state is derived from the session on every run, and only the click callback is
        // remembered.
        SessionComponentState state = SessionComponentState.SessionComponentStateMapper.fromTrainingDetails(session);
        // A new ActivityCompletedCallback is built when either the handler or the session instance
        // changes, or when nothing is remembered yet.
        boolean changedItem = composer.changed(onSessionClick) | composer.changedInstance(session);
        Object rememberedValue = composer.rememberedValue();
        if (changedItem || rememberedValue == empty) {
            rememberedValue = new ActivityCompletedCallback(onSessionClick, session);
            composer.updateRememberedValue(rememberedValue);
        }
        DeviceCards.ItemCard(modifier, state, 0.0F, 0.0F, (Function1) rememberedValue, composer, 70, 12);
        composer.H();
        return Unit.INSTANCE;
    }
}
