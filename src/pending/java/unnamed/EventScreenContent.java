/*
 * Function2 composable body for the event screen that builds a scaffold from two composable
 * lambdas. The first gets the coroutine scope, navigator, header sheet state and header state. The
 * second gets the view model, ranking states, navigator, event state, scope, ranking sheet, click
 * handler, context and user. When the composer's r check fails, G runs instead and nothing is
 * composed.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.challenge.EventUIState;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EventScreenContent implements Function2 {
    public final Navigator navigator;
    public final MutableState headerState;
    public final CoroutineScope coroutineScope;
    public final SheetState2 headerSheetState;
    public final EventViewModel viewModel;
    public final MutableState rankingState;
    public final EventUIState eventState;
    public final SheetState2 rankingSheetState;
    public final ClickHandler5 clickHandler;
    public final MutableState rankingSecondaryState;
    public final Context context;
    public final UserObject user;

    public EventScreenContent(Navigator navigator, MutableState headerState, CoroutineScope coroutineScope, SheetState2 headerSheetState, EventViewModel viewModel, MutableState rankingState, EventUIState eventState, SheetState2 rankingSheetState, ClickHandler5 clickHandler, MutableState rankingSecondaryState, Context context, UserObject user) {
        this.navigator = navigator;
        this.headerState = headerState;
        this.coroutineScope = coroutineScope;
        this.headerSheetState = headerSheetState;
        this.viewModel = viewModel;
        this.rankingState = rankingState;
        this.eventState = eventState;
        this.rankingSheetState = rankingSheetState;
        this.clickHandler = clickHandler;
        this.rankingSecondaryState = rankingSecondaryState;
        this.context = context;
        this.user = user;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer;
        int intValue;
        composer = (androidx.compose.runtime.a) obj;
        intValue = ((Number) obj2).intValue();
        // r receives bit 0 of the flags and whether flags & 3 differ from 2. For flags 2, the
        // second argument is false and the first is 0.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // Both lambdas are created on the current composer with fixed keys, so the same slots
            // are reused across recompositions. All other scaffold arguments are null or zero
            // defaults.
            ScaffoldHost.show(null, ComposeLambdas.composableLambda(719485757, new EventHeaderContent(coroutineScope, navigator, headerSheetState, headerState), composer), null, null, null, 0, 0L, 0L, null, ComposeLambdas.composableLambda(607318024, new EventRankingContent2(viewModel, rankingState, navigator, eventState, coroutineScope, rankingSheetState, clickHandler, rankingSecondaryState, context, user), composer), composer, 805306416, 509);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
