/*
 * Toast message whose show and dismiss run fixed actions, a NoOpAction and a
 * NullOrUnitProvider(1). Its content is a ToastContent made from the text and the message type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToastMessage implements Cancelable2 {
    public final ToastOwner owner;
    public final Integer icon;
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onShow;
    public final ToastContent content;

    public ToastMessage(ToastOwner owner, String message, Integer icon, MessageType messageType, int mask) {
        // The mask marks which arguments take their default value.
        if ((mask & 2) != 0) {
            message = "";
        }
        // Mask bit 0x2 empties the message, 0x4 drops the icon and 0x20 forces MessageType.Short;
        // for example, mask 0x26 gives an empty Short toast with no icon.
        MessageType type = (mask & 0x20) != 0 ? MessageType.Short : messageType;
        NullOrUnitProvider dismissAction = new NullOrUnitProvider(1);
        NoOpAction showAction = new NoOpAction();
        Integer iconOrNull = (mask & 4) != 0 ? null : icon;
        this.owner = owner;
        this.icon = iconOrNull;
        this.onDismiss = dismissAction;
        this.onShow = showAction;
        this.content = new ToastContent(message, type);
    }

    @Override
    public final void show() {
        this.onShow.invoke();
    }

    @Override
    public final MessageContent getContent() {
        return this.content;
    }

    @Override
    public final void dismiss() {
        this.onDismiss.invoke();
    }

    public ToastMessage() {
        throw null;
    }
}
