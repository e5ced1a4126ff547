/*
 * Navigation destination for the equipment management screen, held as a single shared instance and
 * taking no arguments. Content looks up Boolean-typed route state for the add-equipment and
 * equipment-details destinations. It hands both, with the destination scope, to
 * ProfileScreen.render. It then registers a RecompositionContent that can re-run it with the same
 * holder and flags. Three URI patterns are declared as deep links: a web address, an app scheme
 * and a partner scheme.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class EquipmentManagementScreen implements Screen {
	public static final EquipmentManagementScreen INSTANCE = new EquipmentManagementScreen();

	@Override
	public final DeepLinkType deepLinkType() {
		return DeepLinkType.Default.INSTANCE;
	}

	@Override
	public final String route() {
		return "equipment_management_screen";
	}

	@Override
	public final List<NamedValue> arguments() {
		return EmptyList.INSTANCE;
	}

	@Override
	public final void Content(StateHolder10<Unit> stateHolder, Composer composer, int i) {
		stateHolder.getClass();
		androidx.compose.runtime.c restartComposer = composer.j(1198401474);
		// Sets bit 4 when M reports the holder changed and bit 2 otherwise, OR-ed onto the
		// caller's flags i.
		int flags = (restartComposer.M(stateHolder) ? 4 : 2) | i;
		if (restartComposer.r(flags & 1, (flags & 3) != 2)) {
			DestinationScope scope = stateHolder.getScope();
			// Each route-state lookup sits between an x call and a Z(false) call with the same
			// key, one pair for each destination.
			restartComposer.x(-57045674);
			TypedFlowHost addEquipmentResult = DestinationUtils.rememberRouteState(stateHolder.getController(), AddEquipmentDestination.class, Boolean.class, restartComposer);
			restartComposer.Z(false);
			restartComposer.x(-57045674);
			TypedFlowHost detailsResult = DestinationUtils.rememberRouteState(stateHolder.getController(), EquipmentDetailsScreen.class, Boolean.class, restartComposer);
			restartComposer.Z(false);
			ProfileScreen.render(scope, addEquipmentResult, detailsResult, null, restartComposer, 0);
		} else {
			restartComposer.G();
		}
		androidx.compose.runtime.f scopeUpdate = restartComposer.b0();
		// The recomposition callback is set only when b0 returns a scope update. It stores the
		// original i, not the derived flags.
		if (scopeUpdate != null) {
			scopeUpdate.d = new RecompositionContent(this, stateHolder, i);
		}
	}

	@Override
	public final List<DeepLink> deepLinks() {
		NavDeepLink.Builder deepLinkBuilder = new NavDeepLink.Builder();
		deepLinkBuilder.setUriPattern("https://www.fitness.example/equipment");
		Unit unit = Unit.INSTANCE;
		DeepLink webLink = deepLinkBuilder.build();
		NavDeepLink.Builder deepLinkBuilder2 = new NavDeepLink.Builder();
		deepLinkBuilder2.setUriPattern("com.fitness.training://equipment");
		Unit unit2 = Unit.INSTANCE;
		DeepLink appLink = deepLinkBuilder2.build();
		NavDeepLink.Builder deepLinkBuilder3 = new NavDeepLink.Builder();
		deepLinkBuilder3.setUriPattern("com.partner.routes://equipment");
		Unit unit3 = Unit.INSTANCE;
		// List order is web link, app-scheme link, then partner link.
		return ListFactory.listOf(new DeepLink[]{webLink, appLink, deepLinkBuilder3.build()});
	}

	@Override
	public final Object parseArguments(Bundle bundle) {
		// With no arguments, the bundle is ignored and Unit is returned.
		return Unit.INSTANCE;
	}

	@Override
	public final String screenName() {
		return "equipment_management_screen";
	}
}
