/*
 * Builds the next SettingsHolder2 from the incoming one for the conversations list screen. A
 * builder first copies the current settings, which are then replaced by a LoadMoreSettings. Its
 * loading flag is true only when the view's load status is LOADING, and its limit comes from the
 * view's nested state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

public final class ConversationsListStateMapper implements Function1 {

    public final ConversationsListScreenView view;

    public ConversationsListStateMapper(ConversationsListScreenView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0) {
        SettingsHolder2 settingsHolder2 = (SettingsHolder2) p0;

        int screenConstant = ConversationsListScreenView.r;
        settingsHolder2.getClass();
        LoadStatus loadStatus = this.view.b.i.j;
        SettingsHolder2.Builder builder2 = new SettingsHolder2.Builder();
        (builder2.settings = settingsHolder2.settings).getClass();
        boolean loading = loadStatus == LoadStatus.LOADING;
        int limit = this.view.b.i.a.l;
        builder2.settings = new LoadMoreSettings(loading, limit);
        return new SettingsHolder2(builder2);
    }
}
