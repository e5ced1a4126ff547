/*
 * Composable wrapper that, when composer.r accepts the low bits of its int argument, emits a node
 * inside that call. The node is built from a padded modifier and a column measure policy. Its
 * policy, local map, key and modifier are set through ComposerSetters, and then the wrapped
 * content runs inside it. When r rejects, G is called and nothing is emitted.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposableContentWrapper4(private val content: (Composer, Int) -> Unit) :
    (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, intValue: Int) {
        // Bit 0 of intValue goes first; the second argument is true unless the two low bits are
        // exactly 2. For example, intValue 6 gives r(0, false).
        if (composer.r(intValue and 1, intValue and 3 != 2)) {
            val modifier = ModifiersKt.paddingModifier(
                Modifier,
                up.b,
            ).then(ValueAdapter(zp.a.m))
            val measurePolicy =
                ColumnMeasurePolicyFactory.create(zp.a.a, false)
            val groupKey = composer.I()
            val localMap = composer.p()
            val resolvedModifier = ModifierPaddingUtils.resolve(modifier, composer)
            val nodeComposer = NodeApplier.Companion.nodeComposer
            // A null result from l() is reported and then thrown as a NullPointerException, so no
            // node step runs without it.
            if (composer.l() == null) {
                ComposeErrors.reportMissingApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(nodeComposer)
            } else {
                composer.q()
            }
            ComposerSetters.set(composer, measurePolicy, NodeApplier.Companion.densityAction)
            ComposerSetters.set(composer, localMap, NodeApplier.Companion.layoutDirectionAction)
            val indexApply = NodeApplier.Companion.indexAction
            // The key hash is applied when g() is true or y() differs from the key read earlier
            // from I(), so an unchanged key skips it.
            if (composer.g() || composer.y() != groupKey) {
                ComposeRecomposer.applyKeyHash(groupKey, composer, groupKey, indexApply)
            }
            ComposerSetters.set(
                composer,
                resolvedModifier,
                NodeApplier.Companion.viewConfigurationAction,
            )

            // Content runs only after every property is set and before t() is called, and it
            // always receives 0.
            content.invoke(composer, 0)
            composer.t()
        } else {
            composer.G()
        }
    }
}
