/*
 * Composable body that emits one layout node and places a settings section inside it. The node
 * uses a box measure policy with the default alignment. Its modifier applies a rectangle
 * background, coloured from the theme's spacing value, and is then sized at fraction 1.0. The
 * node's properties are set before SectionContainer shows the content built from the two actions
 * and the state.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda

// Emits a full-width layout node with a themed background that hosts the settings section
class ThemedContentWrapper3(
    private val primaryAction: () -> Unit,
    private val state: SectionState,
    private val secondaryAction: () -> Unit
) : Function2<androidx.compose.runtime.a, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        // The changed bit flags decide the branch: bit 0 and whether the low two bits equal 2 are
        // passed in, and the else branch runs when the call returns false.
        if (composer.r(changed and 1, (changed and 3) != 2)) {
            val backgroundColor = (composer.O(ThemeKeys.spacing) as Spacing).backgroundColor
            val shape = Shapes.rectangle
            // The background is applied to the chain first and the fill fraction is wrapped around
            // it.
            val modifier = Sizing.fillFraction(
                Backgrounds.background(ModifierChain, backgroundColor, shape),
                1.0f
            )
            val measurePolicy = BoxLayouts.measurePolicy(Alignment2.Companion.defaultAlignment, false)
            val compositeKeyHash = composer.I()
            val localMap = composer.p()
            val materializedModifier = ModifierMaterializer.materialize(modifier, composer)
            val nodeFactory = UiNode.Companion.nodeFactory
            // A null result here leads to ComposerChecks.invalidApplier before any node work
            // starts.
            if (composer.l() == null) {
                ComposerChecks.invalidApplier()
            }
            composer.C()
            // The node factory is passed only on this branch; the other branch makes no factory
            // call.
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.q()
            }
            // Measure policy, local map, key hash and modifier are set in this order, after the
            // node call and before the child content.
            NodeUpdater.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNode.Companion.setLocalMap)
            val setCompositeKeyHash = UiNode.Companion.setCompositeKeyHash
            // The hash is written when the first condition holds or the stored value differs, so
            // an unchanged hash is not written again.
            if (composer.g() || composer.y() != compositeKeyHash) {
                KeyHashUpdater.apply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, materializedModifier, UiNode.Companion.setModifier)
            // The section content is wrapped in a composable lambda that captures both actions and
            // the state.
            SectionContainer.show(
                null,
                false,
                0,
                400,
                composableLambda(composer, 1346259637, true, SettingsSectionContent(primaryAction, state, secondaryAction)),
                composer,
                27648,
                7
            )
            composer.t()
        } else {
            composer.G()
        }
    }
}
