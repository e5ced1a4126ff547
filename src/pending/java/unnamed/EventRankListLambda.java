/*
 * Composable list lambda that shows RankingListSection only while the captured EventUIState is
 * ACTIVE or COMPLETED. It passes the list, the rank type read from the holder's
 * ChallengeDetailsState, and three callbacks. The first is an EventLambda over navigator, holder,
 * event and rank state; the other two are a UserIdSelector and a DismissLambda2, both built from
 * the navigator. Any other activity status produces an empty branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.challenge.EventUIState;
import com.jalrilia.ranking.RankUIState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EventRankListLambda implements Function3 {
	public final EventUIState eventState;
	public final Navigator actions;
	public final RankUIState rankState;
	public final upe stateHolder;

	public EventRankListLambda(Navigator navigator, upe mutableState, EventUIState eventUIState, RankUIState rankUIState) {
		this.eventState = eventUIState;
		this.actions = navigator;
		this.rankState = rankUIState;
		this.stateHolder = mutableState;
	}

	@Override // kotlin.jvm.functions.Function3
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		List list = (List) obj;
		Composer composer = (Composer) obj2;
		int intValue = ((Integer) obj3).intValue();
		// Throws NullPointerException for a null list.
		list.getClass();
		// Same derivation as the other list lambdas: with mask 6 clear, a true composer check adds
		// 4 and a false one adds 2.
		if ((intValue & 6) == 0) {
			intValue |= ((intValue & 8) == 0 ? composer.M((Object) list) : composer.z((Object) list)) ? 4 : 2;
		}
		if (composer.r(intValue & 1, (intValue & 19) != 18)) {
			EventUIState eventState = this.eventState;
			ActivityStatus activityStatus = eventState.state;
			// Each branch passes its own integer key to composer.N before its content and calls
			// composer.H after it, so the two branches never share a key.
			if (activityStatus == ActivityStatus.ACTIVE || activityStatus == ActivityStatus.COMPLETED) {
				composer.N(1558730932);
				upe stateHolder = this.stateHolder;
				RankType rankType = ((ChallengeDetailsState) stateHolder.getValue()).rankType;
				Navigator actions = this.actions;
				boolean changed = composer.M(actions);
				RankUIState rankState = this.rankState;
				boolean changedAll = changed | composer.z(rankState) | composer.z(eventState) | composer.M(stateHolder);
				Object onEvent = composer.y();
				Composer.Companion.a empty = Composer.Companion.a;
				// The EventLambda is rebuilt only when a check on navigator, rank state, event
				// state or holder returns true, or when y() returned the empty marker.
				if (changedAll || onEvent == empty) {
					onEvent = new EventLambda(actions, stateHolder, eventState, rankState);
					composer.s(onEvent);
				}
				Function0 eventAction = (Function0) onEvent;
				// The user and dismiss callbacks capture only the navigator, so only the navigator
				// check decides whether they are rebuilt.
				boolean changedActions = composer.M(actions);
				Object onUser = composer.y();
				if (changedActions || onUser == empty) {
					onUser = new UserIdSelector(actions);
					composer.s(onUser);
				}
				Function1 userAction = (Function1) onUser;
				boolean changedActions2 = composer.M(actions);
				Object onDismiss = composer.y();
				if (changedActions2 || onDismiss == empty) {
					onDismiss = new DismissLambda2(actions);
					composer.s(onDismiss);
				}
				// intValue & 14 forwards just the list's flag bits, so intValue 5 passes 4.
				RankingEventScreenKt.RankingListSection(list, false, rankType, eventAction, userAction, (Function1) onDismiss, composer, intValue & 14, 2);
				composer.H();
			} else {
				composer.N(1560380008);
				composer.H();
			}
		} else {
			composer.G();
		}
		return Unit.INSTANCE;
	}
}
