/*
 * Composable toggle-row screen backed by a ScreenViewModel. It takes the view model from its
 * parameter or creates one from the current ViewModel store owner. It then reads composition
 * locals and remembers effects and callbacks, each rebuilt only when its inputs change. Two
 * launched effects run screen tracking and the onboarding step collector. A toggle row shows the
 * state, and a dialog appears while the saveable dialogVisible flag is true. Finally it registers
 * a lambda that re-invokes the screen with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScreenKt
{
	public static final void ViewModelScreen(final int n, final boolean b, final CoroutineScope coroutineScope, final FlowEmitter onShowPaywall, final ScreenViewModel g, final androidx.compose.runtime.a composer, final int n2) {
		coroutineScope.getClass();
		onShowPaywall.getClass();
		final androidx.compose.runtime.c j = composer.j(-877482834);
		int n3;
		// Each argument has a three-bit slot in n3, copied from n2 when the caller already filled
		// it. For n, 4 marks changed and 2 unchanged; for b, the pair is 32 and 16.
		if ((n2 & 0x6) == 0) {
			n3 = ((j.e(n) ? 4 : 2) | n2);
		}
		else {
			n3 = n2;
		}
		if ((n2 & 0x30) == 0) {
			n3 |= (j.b(b) ? 32 : 16);
		}
		if ((n2 & 0x180) == 0) {
			// Bit 0x200 chooses j.z over j.M for comparing the scope, and 0x1000 does the same for
			// onShowPaywall.
			n3 |= (((n2 & 0x200) == 0 ? j.M(coroutineScope) : j.z(coroutineScope)) ? 256 : 128);
		}
		if ((n2 & 0xC00) == 0) {
			n3 |= (((n2 & 0x1000) == 0 ? j.M(onShowPaywall) : j.z(onShowPaywall)) ? 2048 : 1024);
		}
		if ((n2 & 0x6000) == 0) {
			// The view model slot is set to 8192 unconditionally. The later mask 0xFFFF1FFF clears
			// that slot (0xE000) once the model is resolved.
			n3 |= 8192;
		}
		ScreenViewModel viewModel;
		// 0x2492 is the sum of every slot's unchanged bit (2 + 16 + 128 + 1024 + 8192). j.r gets
		// bit 0 and whether any slot differs from that pattern, and a false result takes the skip
		// branch at the end.
		if (j.r(n3 & 0x1, (n3 & 0x2493) != 0x2492)) {
			j.B0();
			final int n4;
			final ScreenViewModel resolved;
			// If bit 0 of n2 is set and j.h0 is false, the passed g is kept. Otherwise the view
			// model comes from the store owner's default factory and extras.
			if ((n2 & 0x1) != 0 && !j.h0()) {
				j.G();
				n4 = n3 & 0xFFFF1FFF;
				resolved = g;
			}
			else {
				final ViewModelOwner owner = ViewModelOwnerLocals.current(j);
				// Without an owner, the error is reported and the function returns before j.a0 and
				// before any recompose scope is registered.
				if (owner == null) {
					CoroutineErrors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				final ModelProvider.Factory factory = ViewModelFactories.create(DefaultFactoryProvider.defaultFactory(owner), j);
				final CreationExtras extras = DefaultFactoryProvider.defaultExtras(owner);
				resolved = (ScreenViewModel)ViewModelCreationKt.createViewModel(Reflection.a(ScreenViewModel.class), owner, factory, extras, j);
				n4 = n3 & 0xFFFF1FFF;
			}
			j.a0();
			final MutableState providedState = androidx.compose.runtime.i.j(j.O(ProvidedStateLocal.local), j);
			final Context context = (Context)j.O(AndroidLocals.localContext);
			final AnalyticsTracker2 tracker = (AnalyticsTracker2)j.O(AnalyticsLocals.tracker);
			final Object[] inputs = new Object[0];
			// j.y reads the remembered slot and j.s stores a new value. Each remember below
			// rebuilds its value only when the slot holds the empty marker or one of its keys
			// changed.
			Object initial = j.y();
			final a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
			if (initial == empty) {
				initial = new StateFactory8(0);
				j.s(initial);
			}
			final MutableState dialogVisible = (MutableState)SaveableState.rememberSaveable(inputs, (Function0)initial, j, 48);
			final boolean providedChanged = j.M((ProvidedState)providedState.getValue());
			Object derived = j.y();
			if (providedChanged || derived == empty) {
				derived = androidx.compose.runtime.i.e(new DerivedValueLambda(providedState, 3));
				j.s(derived);
			}
			final ComputedState computedState = (ComputedState)derived;
			final ClickHandler5 clickHandler = (ClickHandler5)j.O(OnboardingSettings.CommonProvider);
			final Unit unit = Unit.INSTANCE;
			final boolean trackerChanged = j.z(tracker) | j.z(context);
			Object trackingEffect = j.y();
			if (trackerChanged || trackingEffect == empty) {
				trackingEffect = new ScreenTagTrackingLambda2(tracker, context, null);
				j.s(trackingEffect);
			}
			Effects.launchedEffect(j, unit, (Function2)trackingEffect);
			final boolean collectorInputsChanged = j.M(computedState) | j.z(resolved);
			final int paywallBits = n4 & 0x1C00;
			// paywallBits of 2048 means the caller marked onShowPaywall as changed; bit 0x1000
			// instead asks j.z to compare it again.
			final boolean collectorChanged = collectorInputsChanged | (paywallBits == 2048 || (n4 & 0x1000) != 0 && j.z(onShowPaywall)) | j.z(clickHandler);
			Object collector = j.y();
			if (collectorChanged || collector == empty) {
				final OnboardingStepCollector stepCollector = new OnboardingStepCollector(resolved, computedState, onShowPaywall, clickHandler, null);
				j.s(stepCollector);
				collector = stepCollector;
			}
			Effects.launchedEffect(j, unit, (Function2)collector);
			final int scopeBits = n4 & 0x380;
			// Set to 1 when either the scope or onShowPaywall counts as changed under the same
			// rules, so the denied action always captures the current pair.
			final int deniedChanged = (scopeBits != 256 && ((n4 & 0x200) == 0 || !j.z(coroutineScope)) ? 0 : 1)
					| (paywallBits != 2048 && ((n4 & 0x1000) == 0 || !j.z(onShowPaywall)) ? 0 : 1);
			Object deniedAction = j.y();
			if (deniedChanged != 0 || deniedAction == empty) {
				deniedAction = new PermissionDeniedAction(coroutineScope, onShowPaywall);
				j.s(deniedAction);
			}
			RmsOnDeniedStateKt.RmsOnDeniedState(false, (Function1)deniedAction, j, 0, 1);
			final Integer titleRes = 2132019350;
			final boolean scopeChanged = scopeBits == 256 || (n4 & 0x200) != 0 && j.z(coroutineScope);
			final boolean clickChanged = j.M(dialogVisible) | scopeChanged;
			Object onClick = j.y();
			if (clickChanged || onClick == empty) {
				onClick = new ToggleClickAction(coroutineScope, dialogVisible);
				j.s(onClick);
			}
			// n's slot (0x6) shifted left by 3 lands in 0x70, and b's slot (0x30) shifted left by
			// 12 lands in 0x70000. This passes their change state on to ToggleRow, with 0x30180C00
			// ORed in as fixed bits.
			SwitchComposables.ToggleRow(titleRes, n, null, true, false, b, true, (Function0)onClick, null, ComposableLambdaKt.composableLambda(j, -962959947, true, new RowContentLambda(computedState)),
					j, n4 << 3 & 0x70 | 0x30180C00 | n4 << 12 & 0x70000, 276);
			viewModel = resolved;
			// Each branch opens a group with its own key through j.N and closes it with j.Z, so
			// showing or hiding the dialog switches groups.
			if ((Boolean)dialogVisible.getValue()) {
				j.N(-1916388462);
				final boolean dismissChanged = j.M(dialogVisible);
				Object onDismiss = j.y();
				if (dismissChanged || onDismiss == empty) {
					onDismiss = new DialogDismissAction(dialogVisible);
					j.s(onDismiss);
				}
				Dialogs.DialogHost((Function0)onDismiss, null, ComposableLambdaKt.composableLambda(j, -1231485252, true, new DialogContentLambda(dialogVisible, coroutineScope, onShowPaywall, resolved, providedState, context)),
						j, 384, 2);
				j.Z(false);
			}
			else {
				j.N(-1912757804);
				j.Z(false);
			}
		}
		else {
			j.G();
			viewModel = g;
		}
		// The recompose lambda captures viewModel, which holds the resolved model when the body
		// ran and g when it was skipped.
		final androidx.compose.runtime.f scope = j.b0();
		if (scope != null) {
			// Re-invokes this screen when the scope is recomposed
			scope.d = new RecomposeLambda(n, b, coroutineScope, onShowPaywall, viewModel, n2);
		}
	}
}
