/*
 * Handler for choosing a play mode. It stores the chosen PlaySession.PlayMode in selectedState and
 * then launches a ContentLaunchCoroutine in the captured scope, handing over the captured context,
 * repository, UI state holders, flags and callbacks. The state is written before the launch call,
 * so the new mode is already set when the coroutine is created. The handler then returns Unit.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.contentdetails.ContentLaunchCoroutine;
import com.jalrilia.trainingapps.helper.activity.play.PlaySession;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SessionLauncher implements Function1 {
    /**
     * Takes the chosen play mode on each call, before the coroutine is launched.
     */
    public final MutableState selectedState;
    public final CoroutineScope scope;
    public final Context context;
    public final ApplicationState repository;
    public final BaseContext navigator;
    /**
     * A state holder separate from selectedState; both are passed to the coroutine.
     */
    public final MutableState selected;
    public final Function4 onOpen;
    public final TrainingState trainingState;
    public final Function0 onClose;
    public final SheetState2 tracker;
    public final boolean isOnline;
    public final EquipmentConnectionState scopeConfig;
    public final AnalyticsTracker2 api;
    public final Navigator theme;
    public final JalriliaContentCategory category;
    public final boolean autoPlay;
    public final JalriliaContent content;

    /**
     * The parameter order here differs from the coroutine's argument order, so match values by
     * name, not by position, when adding one.
     */
    public SessionLauncher(AnalyticsTracker2 api, ApplicationState repository, CoroutineScope scope, Navigator theme, EquipmentConnectionState scopeConfig, BaseContext navigator, SheetState2 tracker, MutableState selectedState, MutableState selected, Context context, TrainingState trainingState, JalriliaContent content, JalriliaContentCategory category, Function0 onClose, Function4 onOpen, boolean isOnline, boolean autoPlay) {
        this.selectedState = selectedState;
        this.scope = scope;
        this.context = context;
        this.repository=repository;
        this.navigator = navigator;
        this.selected = selected;
        this.onOpen = onOpen;
        this.trainingState = trainingState;
        this.onClose = onClose;
        this.tracker = tracker;
        this.isOnline = isOnline;
        this.scopeConfig = scopeConfig;
        this.api = api;
        this.theme = theme;
        this.category = category;
        this.autoPlay = autoPlay;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0) {
        PlaySession.PlayMode p = (PlaySession.PlayMode)p0;
        // A null mode fails here, before any state changes.
        Intrinsics.checkNotNullParameter(p, "");
        selectedState.setValue(p);
        // The coroutine gets selected in fourth place and selectedState in ninth, and its final
        // argument is null.
        CoroutineLauncher3.launch(scope, null, null, new ContentLaunchCoroutine(context, repository, navigator, selected, onOpen, trainingState, onClose, tracker, selectedState, scope, isOnline, scopeConfig, api, theme, category, autoPlay, content, null), 3);
        return Unit.INSTANCE;
    }
}
