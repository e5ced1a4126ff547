/*
 * Function0 that builds a new ConversationsListContent for its stored Context on every call;
 * nothing is cached, so each invocation returns a fresh object.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

public final class ConversationsListFactory implements Function0 {
    public final Context context;

    public ConversationsListFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = ConversationsListScreenView.r;
        return new ConversationsListContent(context);
    }

}
