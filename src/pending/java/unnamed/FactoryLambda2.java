/*
 * Runs one of two unrelated bodies, picked by the variant stored at construction: a composable
 * lambda taking a composer and a flags int, or a factory taking a scope and a parameters holder,
 * with each branch casting its arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Variant 0 is an empty composable body. Any other variant builds a ServiceBundle from three
 * lookups in the given scope.
 */
public final class FactoryLambda2 implements Function2 {
	/**
	 * 0 picks the composable branch; every other value, negative included, falls to the factory
	 * branch.
	 */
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
				// With flags 2, the low two bits equal 2, so false is passed, and the group is
				// skipped only when the composer declines.
				if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				Scope composerScope = (Scope) p0;
				ParametersHolder composerTarget = (ParametersHolder) p1;
				// getClass throws NullPointerException on null arguments.
				composerScope.getClass();
				composerTarget.getClass();
				// Each lookup passes a null qualifier and null parameters, so the checked
				// ParametersHolder is never forwarded.
				return new ServiceBundle((OctoObjectClient) composerScope.get(Reflection.getOrCreateKotlinClass(OctoObjectClient.class), null, null), (ConnectionPolicy) composerScope.get(Reflection.getOrCreateKotlinClass(ConnectionPolicy.class), null, null), (ServiceSettings) composerScope.get(Reflection.getOrCreateKotlinClass(ServiceSettings.class), null, null));
		}
	}
}
