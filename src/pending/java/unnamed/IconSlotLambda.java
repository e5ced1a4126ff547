/*
 * Composable content that draws an icon in a box padded by 4. It picks one of two drawables from
 * the mode of the PlayerState3 held in the captured state. When the composer says not to execute,
 * it skips to the group end. Otherwise it emits a layout node by hand: it creates or reuses the
 * node, sets its measure policy, composition locals, key hash and modifier, and emits the icon
 * before endNode.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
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
		final Composer composer;
		final int flags;
		final int iconRes;
		final LayoutMeasurePolicy factory;
		final int keyHash;
		final long n;
		final CompositionLocalMap n2;
		composer = (Composer)p0;
		flags = (Integer)p1;
		if (composer.shouldExecute((flags & 0x3) != 2, flags & 0x1)) {
			switch (((PlayerState3)state.getValue()).settings.mode.ordinal()) {
				case 0: {
					iconRes = 2131232117;
					break;
				}
				case 1: {
					iconRes = 2131232119;
					break;
				}
				// Only ordinals 0 and 1 have an icon. Any other ordinal calls Unreachable.fail and
				// returns null rather than Unit.
				default: {
					Unreachable.fail();
					return null;
				}
			}
			final Modifier j = ModifiersKt.padAll(Modifier.Companion, 4.0f);
			final boolean g = false;
			factory = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.Companion.defaultAlignment, g);
			n = composer.getCompositeKeyHashCode();
			// Folds the 64-bit composite key hash into an int by xoring its high and low halves,
			// so 0x0000000100000002 becomes 3.
			keyHash = (int)(n ^ n >>> 32);
			n2 = composer.getCurrentCompositionLocalMap();
			final Modifier c = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, j);
			final NodeApplier.Companion companion = NodeApplier.Companion;
			companion.getClass();
			final kotlin.jvm.functions.Function0 h = ComposeUiNode.Companion.getConstructor();
			// Without an applier the node cannot be attached. invalidApplier is called, and throw
			// null ends this path.
			if (composer.getApplier() == null) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			// While inserting, a new node is built from the constructor; during recomposition the
			// existing node is reused instead.
			if (composer.getInserting()) {
				composer.createNode(h);
			}
			else {
				composer.useNode();
			}
			// These setters run between startReusableNode and endNode, so they apply to the node
			// just created or reused. The icon emitted afterwards comes before that node is
			// closed.
			ComposerSetters.set(composer, factory, ComposeUiNode.Companion.getSetMeasurePolicy());
			ComposerSetters.set(composer, n2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			ComposerSetters.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
			ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
			ComposerSetters.set(composer, c, ComposeUiNode.Companion.getSetModifier());
			IconComposables.icon(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, Color2.defaultTint, composer, 3128, 4);
			composer.endNode();
		}
		else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
