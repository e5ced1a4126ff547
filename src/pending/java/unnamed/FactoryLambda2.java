package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Variant 0 is an empty composable body. Any other variant builds a ServiceBundle from three
 * lookups in the given scope.
 */
public final class FactoryLambda2 implements Function2 {
	public final int variant;

	public FactoryLambda2(int i) {
		this.variant = i;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		switch (this.variant) {
			case 0:
				Composer composer2 = (Composer) p0;
				int intValue2 = ((Number) p1).intValue();
				if (!composer2.r(intValue2 & 1, (intValue2 & 3) != 2)) {
					composer2.G();
				}
				return Unit.INSTANCE;
			default:
				ComposerScope composerScope = (ComposerScope) p0;
				ComposerTarget composerTarget = (ComposerTarget) p1;
				// getClass throws NullPointerException on null arguments.
				composerScope.getClass();
				composerTarget.getClass();
				return new ServiceBundle((OctoObjectClient) composerScope.get(Reflection.a(OctoObjectClient.class), null), (ConnectionPolicy) composerScope.get(Reflection.a(ConnectionPolicy.class), null), (ServiceSettings) composerScope.get(Reflection.a(ServiceSettings.class), null));
		}
	}
}
