/*
 * Serves three actions chosen by kind. Kind 0 runs a callback held by the given view and returns
 * Unit. Kind 1 builds an EntityMapper over the given database, and any other kind returns the
 * PageTracker's current page.
 */
package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView;

public final class ProviderAction implements Function0 {
    public final int kind;
    public final Object source;

    public ProviderAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ((ConversationExtensionView) source).b_4.c.invoke();
                return Unit.INSTANCE;
            case 1:
                return new EntityMapper((OctopusDatabase_Impl) source);
            // Any kind other than 0 or 1 falls here, so source must then be a PageTracker or the
            // cast throws.
            default:
                return ((PageTracker) source).currentPage();
        }
    }
}
