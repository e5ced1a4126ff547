package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconSlotLambda implements Function2
{
	public final /* synthetic */ MutableState state;
	
	public /* synthetic */ IconSlotLambda(final MutableState state) {
		this.state = state;
	}
	
	@Override
	public final Object invoke(final Object p0, final Object p1) {
		final androidx.compose.runtime.a composer;
		final int flags;
		final int iconRes;
		final LayoutMeasurePolicy factory;
		final int keyHash;
		final long n;
		final ColorHolder n2;
		composer = (androidx.compose.runtime.a)p0;
		flags = (Integer)p1;
		// The body runs only when r allows it for these flags; otherwise G() is called and nothing
		// is emitted.
		if (composer.r(flags & 0x1, (flags & 0x3) != 2)) {
			// Only settings mode ordinals 0 and 1 have an icon; any other value fails.
			switch (((PlayerState3)state.getValue()).settings.mode.ordinal()) {
				case 0: {
					iconRes = 2131232117;
					break;
				}
				case 1: {
					iconRes = 2131232119;
					break;
				}
				default: {
					Unreachable.fail();
					return null;
				}
			}
			final Modifier j = ModifiersKt.padAll(Modifier.Companion.INSTANCE, 4.0f);
			final boolean g = false;
			factory = ColumnMeasurePolicyFactory.measurePolicy(Alignment2.Companion.defaultAlignment, g);
			n = composer.n();
			// Folds the 64-bit key into an int by XOR of its high and low halves, e.g.
			// 0x1_00000002 gives 3.
			keyHash = (int)(n ^ n >>> 32);
			n2 = composer.p();
			final Modifier c = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, j);
			final NodeApplier.Companion companion = NodeApplier.Companion;
			companion.getClass();
			final NodeFactories.DefaultNodeFactory h = NodeApplier.Companion.constructor;
			// If l() returns null this fails before any node is started.
			if (composer.l() == null) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
				throw null;
			}
			composer.C();
			if (composer.g()) {
				composer.F(h);
			}
			else {
				composer.q();
			}
			// Measure policy, locals, key hash and modifier are all set before the icon is emitted
			// inside this node.
			ComposerSetters.set(composer, factory, NodeApplier.Companion.setMeasurePolicy);
			ComposerSetters.set(composer, n2, NodeApplier.Companion.setCompositionLocalMap);
			ComposerSetters.setHash(composer, keyHash, NodeApplier.Companion.setCompositeKeyHash);
			ComposerSetters.update(composer, NodeApplier.Companion.applyOnReuse);
			ComposerSetters.set(composer, c, NodeApplier.Companion.setModifier);
			IconComposables.icon(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, Color2.defaultTint, composer, 3128, 4);
			composer.t();
		}
		else {
			composer.G();
		}
		return Unit.INSTANCE;
	}
}
