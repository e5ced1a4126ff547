/*
 * Turns a SnackbarCallbacks into a new one whose style is copied with the SEE_LATEST action and
 * the message log view's display colours. The foreground colour fills two slots and the background
 * colour one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

public final class SeeLatestUpdater implements Function1 {
    public final MessageLogView messageLogView;

    public SeeLatestUpdater(MessageLogView messageLogView) {
        this.messageLogView = messageLogView;
    }

    @Override
    public final Object invoke(Object obj) {
        SnackbarCallbacks snackbarCallbacks = (SnackbarCallbacks) obj;
        int i = MessageLogView.l;
        // Throws NullPointerException on a null argument before any building starts.
        snackbarCallbacks.getClass();
        SnackbarCallbacks.Builder builder = snackbarCallbacks.toBuilder();
        SnackbarStyle snackbarStyle = builder.style;
        snackbarStyle.getClass();
        DisplaySettings displaySettings = this.messageLogView.f.o.h;
        builder.style = SnackbarStyle.copy$default(snackbarStyle, SnackbarAction.SEE_LATEST, null, Boolean.FALSE, displaySettings.foregroundColor, displaySettings.foregroundColor, displaySettings.backgroundColor, null, null, false, 450);
        return new SnackbarCallbacks(builder);
    }
}
