/*
 * A one-argument function whose behavior is chosen by mode. Mode 0 writes a boolean into the admin
 * settings state, mode 1 records a layout position in a map, and any other mode rebuilds an
 * article header state. Each branch casts the stored target and the argument to the types it
 * expects, so a mismatched mode and target fails with ClassCastException.
 */
package unnamed;

import com.jalrilia.api.helper.model.me.AdminSettingsState;
import com.jalrilia.browse.ScrollSectionBrowse;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchedFunction1 implements Function1 {
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                SettingsViewModel2 settingsViewModel2 = (SettingsViewModel2) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Copies the current state value and passes the incoming boolean as the eighth
                // field argument, then sets the copy as the new state.
                settingsViewModel2.setState(AdminSettingsState.copy$default((AdminSettingsState) settingsViewModel2.state.getValue(), false, false, false, false, false, false, false, booleanValue, false, false, false, 1919));
                return Unit.INSTANCE;
            case 1:
                Map map = (Map) obj2;
                NodeCoordinates it = (NodeCoordinates) obj;
                // lower 32 bits of the packed position
                map.put(ScrollSectionBrowse.RECOMMENDED_FOR_YOU, Float.valueOf(Float.intBitsToFloat((int) (it.localToRoot(0L) & 0xffffffffL))));
                return Unit.INSTANCE;
            default:
                StateMachine stateMachine = (StateMachine) obj2;
                ArticleHeaderState it2 = (ArticleHeaderState) obj;
                ArticleHeaderState.Builder builderToBuilder = it2.toBuilder();
                FooterState footerState = builderToBuilder.footerState;
                // The footer is copied with its status set to IDLE before the header is rebuilt.
                builderToBuilder.footerState = FooterState.copy(footerState, null, zendesk.ui.android.conversation.articleviewer.articlecontent.b.b_2.IDLE, 0, 0, 0, 0, 0, 0, false, null, 0, 0, 25601);
                ArticleClickListener onArticleClick = stateMachine.onArticleClick;
                // The listeners are taken from the state machine, so the rebuilt header uses its
                // current handlers rather than those on the incoming state.
                builderToBuilder.onArticleClick = onArticleClick;
                UrlClickListener onUrlClick = stateMachine.onUrlClick;
                builderToBuilder.onUrlClick = onUrlClick;
                return new ArticleHeaderState(builderToBuilder);
        }
    }

    public SwitchedFunction1(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
