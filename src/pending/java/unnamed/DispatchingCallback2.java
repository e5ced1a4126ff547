/*
 * Function1 serving two callbacks chosen by kind, with target and argument cast to types fixed by
 * that kind. Kind 0 takes a String and hands the handler an updated settings copy; any other kind
 * takes an Integer, forwards it and dismisses a bottom sheet.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.composer.MessageComposerView;
import androidx.compose.runtime.MutableState;

public final class DispatchingCallback2 implements Function1 {

    public DispatchingCallback2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;

        // kind selects which of the merged callbacks runs
        switch (kind) {
            case 0: {
                ClickHandler handler = (ClickHandler) target;
                MutableState state = (MutableState) argument;
                String text = (String) value;
                // The string goes into a copy of the current customField, which goes into a copy
                // of the current SettingsUpdate read from state; state itself is not written here.
                handler.handle(SettingsUpdate.copy((SettingsUpdate) state.getValue(), null, false, false, false, false, false, false,
                        CustomFieldState.copy(((SettingsUpdate) state.getValue()).customField, false, text, null, 5), null, null, false, false, false, null,
                        16255));
                return Unit.INSTANCE;
            }
            default: {
                MessageComposerView view = (MessageComposerView) target;
                BaseDialog dialog = (com.google.android.material.bottomsheet.b) argument;
                Integer index = (Integer) value;
                view.f.b.invoke(index);
                // Dismissal comes only after the index is delivered; if that call throws, the
                // dialog stays open.
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final Object target;
    public final Object argument;
}
