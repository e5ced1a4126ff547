/*
 * Measures the node with the column policy at default alignment. It writes that policy, the
 * composer's current data, the identity and a Container-tagged modifier into the node through
 * NodeApplier actions, then composes the wrapped content.
 */
package unnamed

import androidx.compose.runtime.Composer

// Emits a single layout node tagged "Container" and composes [content] inside it.
public class ContainerComposableLambda(private val content: Function2<Composer, Int, Unit>) :
    Function2<Composer, Int, Unit>
{
    override fun invoke(composer: Composer, changed: Int) {
        // The first argument is bit 0 of changed, and the second says whether the low two bits
        // differ from 2. For changed = 2 this gives (0, false), and for changed = 3 it gives (1,
        // true).
        if (composer.r(changed and 1, (changed and 3) != 2)) {
            val applierFactory = ColumnMeasurePolicyFactory.measurePolicy(
                ContentAlignment.Companion.defaultAlignment,
                true
            )
            val identity = composer.I()
            val currentData = composer.p()
            val applier = ModifierPaddingUtils
                .materialize(CoroutineUtils.withTag(UiModifier, "Container"), composer)
            val modifierNode = NodeApplier.Companion.nodeComposer
            if (composer.l() == null) {
                ComposeErrors.invalidApplier()
            }
            composer.C()
            if (composer.g()) {
                composer.F(modifierNode)
            } else {
                composer.q()
            }
            ComposerSetters.set(
                composer,
                applierFactory,
                NodeApplier.Companion.densityAction
            )
            ComposerSetters.set(
                composer,
                currentData,
                NodeApplier.Companion.layoutDirectionAction
            )
            val applier2: IndexApplyAction<*> = NodeApplier.Companion.indexAction
            // The index action runs only when composer.g() is true or composer.y() differs from
            // the identity read earlier, so an unchanged identity leaves the node as it is.
            if (composer.g() || composer.y() != identity) {
                ComposeRecomposer.updateNode(identity, composer, identity, applier2)
            }
            ComposerSetters.set(
                composer,
                applier,
                NodeApplier.Companion.viewConfigurationAction
            )
            // Content always gets 0 as its changed flags, whatever flags this lambda received.
            content.invoke(composer, 0)
            composer.t()
        } else {
            composer.G()
        }
    }
}
