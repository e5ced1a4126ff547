/*
 * Compose lambda that takes a drawer state, a sport type, the composer and change flags, and wires
 * the training screen's side effects and content. It first derives change bits for its two
 * parameters. It then caches four jobs built from the state holders and view model, and runs them
 * through SideEffectRunner with the sport type and current sport, the current sport, the drawer
 * status, and the content value. Finally it renders the loading state's content and a MenuButton
 * whose body receives most of the held states and a cached navigator callback.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.AsyncState;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TrainingScreenContent4 implements Function4 {
	public final MutableValueHolder sessionState;
	public final TrainingContentViewModel2 viewModel;
	public final MutableValueHolder sportState;
	public final ScreenNavigator navigator;
	public final ValueHolder contentState;
	/**
	 * eventState is handed to the focus, drawer sync and list sync jobs and to the menu content,
	 * so they all share one holder.
	 */
	public final MutableValueHolder eventState;
	public final ValueHolder loadingState;
	public final ValueHolder menuState;
	public final Context context;
	public final ValueHolder selectionState;
	public final ValueHolder filterState;
	public final ValueHolder sortState;
	public final ValueHolder layoutState;
	public final ValueHolder progressState;
	public final ValueHolder errorState;
	public final ValueHolder statsState;
	public final ValueHolder profileState;
	public final ValueHolder equipmentState;
	public final ValueHolder connectionState;
	public final ValueHolder settingsState;
	public final ValueHolder dialogState;
	public final MutableValueHolder sheetState;

	@Override
	public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
		DrawerStateHolder drawer = (DrawerStateHolder) p0;
		SportType sportType = (SportType) p1;
		Composer composer = (Composer) p2;
		int intValue = ((Number) p3).intValue();
		drawer.getClass();
		sportType.getClass();
		// Change flags for the drawer and sport parameters
		int valueToUse = intValue;
		// When the caller left the drawer bits (mask 6) unset, the drawer is compared here: bit 8
		// selects composer.z instead of composer.M. A changed result sets 4; otherwise 2 is set.
		if ((intValue & 6) == 0) {
			valueToUse |= ((intValue & 8) == 0 ? composer.M(drawer) : composer.z(drawer)) ? 4 : 2;
		}
		// Same for the sport in bits 16 and 32, compared by its ordinal: true from e sets 32,
		// false sets 16.
		if ((valueToUse & 48) == 0) {
			valueToUse |= composer.e(sportType.ordinal()) ? 32 : 16;
		}
		// 147 masks bits 1, 2, 16 and 128. The second argument is false only when the result is
		// 146, i.e. bits 2, 16 and 128 set and bit 1 clear.
		if (composer.r(valueToUse & 1, (valueToUse & 147) != 146)) {
			JalriliaSport sport = (JalriliaSport) this.sportState.getValue();
			// (valueToUse & 112) == 32 is true when the sport bits mark a change. The single |
			// makes every composer comparison run on each pass instead of stopping at the first
			// true.
			boolean changed = composer.M(this.sessionState) | ((valueToUse & 112) == 32) | composer.z(this.viewModel) | composer.M(this.sportState);
			Object focusJob = composer.y();
			a$a_2$a empty = Composer.a_2.a;
			if (changed || focusJob == empty) {
				focusJob = new FocusContentJob(this.sessionState, sportType, this.viewModel, this.sportState, this.eventState, null);
				composer.s(focusJob);
			}
			// The focus effect receives both the sport type parameter and the sport value read
			// from sportState just above.
			SideEffectRunner.runEffect(sportType, sport, (Function2) focusJob, composer);
			JalriliaSport currentSport = (JalriliaSport) this.sportState.getValue();
			boolean changed2 = composer.z(this.viewModel) | composer.M(this.sportState) | composer.M(this.sessionState);
			// (valueToUse & 14) == 4 means the drawer bits mark a change. When bit 8 is set,
			// composer.z(drawer) decides instead.
			boolean drawerChanged = (valueToUse & 14) == 4 || (valueToUse & 8) != 0 && composer.z(drawer);
			Object closeJob = composer.y();
			if (changed2 || drawerChanged || closeJob == empty) {
				closeJob = new SessionCloseJob(this.viewModel, this.sessionState, drawer, this.sportState, null);
				composer.s(closeJob);
			}
			// The close job is passed with the current sport re-read after the focus effect.
			SideEffectRunner.runKeyedEffect(composer, currentSport, (Function2) closeJob);
			boolean navigatorChanged = composer.M(this.navigator) | composer.z(this.viewModel);
			Object callback = composer.y();
			if (navigatorChanged || callback == empty) {
				// The navigator callback is not run as an effect; it is passed as a Function1 into
				// the menu content below.
				callback = new NavigatorCallbackImpl(0, this.navigator, this.viewModel);
				composer.s(callback);
			}
			Function1 function1 = (Function1) callback;
			DrawerStatus drawerStatus = drawer.getState();
			// Same drawer test as drawerChanged, evaluated again before this job's cache check.
			boolean drawerChanged2 = (valueToUse & 14) == 4 || (valueToUse & 8) != 0 && composer.z(drawer);
			Object syncJob = composer.y();
			if (drawerChanged2 || syncJob == empty) {
				syncJob = new DrawerSyncJob(drawer, this.eventState, null);
				composer.s(syncJob);
			}
			// Drawer sync is passed the drawer's current status.
			SideEffectRunner.runKeyedEffect(composer, drawerStatus, (Function2) syncJob);
			AsyncState content = (AsyncState) this.contentState.getValue();
			boolean contentChanged = composer.M(this.contentState);
			Object listJob = composer.y();
			if (contentChanged || listJob == empty) {
				listJob = new ListSyncJob(this.contentState, this.eventState, null);
				composer.s(listJob);
			}
			// List sync is passed the current content value, and its job is rebuilt only when M
			// reports contentState changed or the slot is empty.
			SideEffectRunner.runKeyedEffect(composer, content, (Function2) listJob);
			// showContentOrEmpty gets the loading value and a lambda built from the view model,
			// navigator, session and sport holders.
			AsyncState.Renderer.INSTANCE.showContentOrEmpty((AsyncState) this.loadingState.getValue(), ComposeLambdas.composableLambda(655343571, new ContentCallbackImpl(this.viewModel, this.navigator, this.sessionState, this.sportState), composer), composer, 432);
			MenuButtonKt.MenuButton(true, null, ComposeLambdas.composableLambda(1754508580, new ComposeContent2(this.contentState, this.viewModel, this.sessionState, function1, this.menuState, this.context, this.selectionState, this.filterState, this.sortState, this.layoutState, this.progressState, this.errorState, this.statsState, this.navigator, this.sportState, this.profileState, this.equipmentState, this.connectionState, this.settingsState, this.dialogState, this.eventState, this.sheetState), composer), composer, 390, 2);
		} else {
			// When skipping, no effect or content is registered on this pass.
			composer.G();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Every state arrives as a MutableValueHolder, but most fields keep it only as ValueHolder;
	 * only the session, sport, event and sheet holders stay typed as mutable.
	 */
	public TrainingScreenContent4(MutableValueHolder sessionState, TrainingContentViewModel2 viewModel, MutableValueHolder sportState, ScreenNavigator navigator, MutableValueHolder contentState, MutableValueHolder eventState, MutableValueHolder loadingState, MutableValueHolder menuState, Context context, MutableValueHolder selectionState, MutableValueHolder filterState, MutableValueHolder sortState, MutableValueHolder layoutState, MutableValueHolder progressState, MutableValueHolder errorState, MutableValueHolder statsState, MutableValueHolder profileState, MutableValueHolder equipmentState, MutableValueHolder connectionState, MutableValueHolder settingsState, MutableValueHolder dialogState, MutableValueHolder sheetState)
	{
		super();
		this.sessionState = sessionState;
		this.viewModel = viewModel;
		this.sportState = sportState;
		this.navigator = navigator;
		this.contentState = contentState;
		this.eventState = eventState;
		this.loadingState = loadingState;
		this.menuState = menuState;
		this.context = context;
		this.selectionState = selectionState;
		this.filterState = filterState;
		this.sortState = sortState;
		this.layoutState = layoutState;
		this.progressState = progressState;
		this.errorState = errorState;
		this.statsState = statsState;
		this.profileState = profileState;
		this.equipmentState = equipmentState;
		this.connectionState = connectionState;
		this.settingsState = settingsState;
		this.dialogState = dialogState;
		this.sheetState = sheetState;
	}
}
