/*
 * Emits one layout node with a padding of 18 and a top-start box measure policy, then composes the
 * held content inside it. When Compose says nothing changed, each invocation skips the group.
 * Otherwise it walks the node steps in order: start a reusable node, create or reuse it, set its
 * properties, then render the content.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ScreenContent6 implements Function3 {
	public final ComposableLambda contentRenderer;

	public ScreenContent6(ComposableLambda contentRenderer) {
		this.contentRenderer = contentRenderer;
	}

	@Override
	public final Object invoke(Object scope, Object composer, Object changed) {
		ComposeScope $receiver = (ComposeScope) scope;
		Composer $composer = (Composer) composer;
		int $changed = (Integer) changed;
		$receiver.getClass();
		// (changed & 17) != 16 is true unless bit 4 is set while bit 0 is clear. For example, 16
		// gives false and 17 gives true. shouldExecute then decides whether to run or skip.
		if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
			Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 18.0F);
			LayoutPolicy measurePolicy = BoxLayouts.boxPolicy(Alignment.Companion.getTopStart(), false);
			long keyHash = $composer.getCompositeKeyHashCode();
			// Folds the 64-bit key hash into an int by XOR of its high and low halves. For
			// example, 0x0000000100000002 gives 1 ^ 2 = 3.
			int compositeKey = (int)(keyHash ^ keyHash >>> 32);
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);
			ComposeUiNode.Companion.getClass();
			kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
			// Without an applier no node can be attached, so invalidApplier is called and the
			// throw ends this path.
			if ($composer.getApplier() == null) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
				throw null;
			} else {
				$composer.startReusableNode();
				// While inserting, a new node is built from the factory; otherwise the node
				// already at this position is reused.
				if ($composer.getInserting()) {
					$composer.createNode(factory);
				} else {
					$composer.useNode();
				}

				// Properties are set only after the node exists and before its content is
				// composed.
				ComposerSetters.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
				ComposerSetters.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
				ComposerSetters.set($composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
				ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
				ComposerSetters.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
				int renderFlags = 0;
				// The content renders inside the node just set up, with render flags 0.
				ComposableInvoker6.renderContent(renderFlags, this.contentRenderer, $composer);
			}
		} else {
			$composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
