/*
 * Renders the localized loading text as the tooltip passed to TooltipComponents.tooltipPopup
 * together with the caller's content, inside a box node aligned by the companion's alignment
 * values. LoadingContent follows the Compose restartable-function shape: after either branch it
 * hands any returned scope a LoadingContentRestart that holds the same i and content.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda

internal object LoadingScreen {

    @JvmField
    val TWEEN_SPEC: ThrottlingPolicy = Factories.createDelayed(300, 0, Easings.DEFAULT, 2)

    @JvmStatic
    fun LoadingContent(i: Int, content: ComposableContent4, composer: androidx.compose.runtime.a) {
        val restartComposer = composer.j(1033612924)
        // The second argument is false only when the 0x13 bits of i equal 18: i = 18 or 22 gives
        // false, while i = 0 or 2 gives true.
        if (restartComposer.r(i and 1, (i and 0x13) != 18)) {
            val resourceValue = StringResources.resolve(restartComposer, R.string.loading)
            val modifier = AlignmentModifierElement(Alignment2.AlignmentCompanion.childAlignment)
            val measurePolicy = BoxMeasurePolicies.policyFor(Alignment2.AlignmentCompanion.boxAlignment, false)
            val compositeKeyHash = restartComposer.I()
            val localMap = restartComposer.U()
            val materializedModifier = ModifierMaterializer.materialize(modifier, restartComposer)
            val nodeFactory = UiNode.Companion.nodeFactory
            // This check runs before the node is created or reused.
            if (restartComposer.a_4 == null) {
                ComposerErrors.invalidApplier()
            }
            // Create the layout node on first composition, reuse it afterwards.
            restartComposer.C()
            if (restartComposer.S) {
                restartComposer.F(nodeFactory)
            } else {
                restartComposer.q()
            }
            NodeUpdater.set(restartComposer, measurePolicy, UiNode.Companion.setMeasurePolicy)
            NodeUpdater.set(restartComposer, localMap, UiNode.Companion.setLocalMap)
            val setCompositeKeyHash = UiNode.Companion.setCompositeKeyHash
            // The hash is rewritten only when restartComposer.S is set or restartComposer.y()
            // differs from it, so an unchanged hash is not written again.
            if (restartComposer.S || restartComposer.y() != compositeKeyHash) {
                CompositeKeyHashes.update(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(restartComposer, materializedModifier, UiNode.Companion.setModifier)
            TooltipComponents.tooltipPopup(
                TooltipPositionProviders.remember(restartComposer),
                composableLambda(restartComposer, 2059851063, true, TooltipTextContent(resourceValue)),
                TooltipComponents.rememberTooltipState(0, 7, restartComposer),
                null, false, content, restartComposer, 100663344, 248
            )
            restartComposer.Z(true)
        } else {
            restartComposer.G()
        }
        // Lets the runtime re-run this function on recomposition.
        val scope = restartComposer.b0()
        if (scope != null) {
            // It holds the same i and content, so a replay repeats this exact call.
            scope.d = LoadingContentRestart(i, content)
        }
    }
}
