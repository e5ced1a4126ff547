/*
 * Emits one layout node, a 32 by 32 box with a content-alignment measure policy, and runs the
 * wrapped content inside it. The flags passed in decide whether the body runs or is skipped.
 */
package unnamed

import androidx.compose.runtime.Composer

class IconContentLambda2(val content: Function3<ComposeScope, Composer, Int, Unit>) : Function2<Any?, Any?, Unit> {
    override fun invoke(a: Any?, b: Any?) {
        val composer = a as Composer
        val flags = (b as Number).toInt()
        // Only the low two bits of the flags are tested. With flags 6, 6 and 3 gives 2, so the
        // body is skipped if composer.k() is also true. With flags 7, the result is 3 and the body
        // always runs.
        if ((flags and 3) != 2 || !composer.k()) {
            // The size, 32F wide and 32F high, is applied to the modifier that is materialized
            // below.
            val box = SizeModifiers.size(mae.a.b, 32F, 32F)
            val column = ColumnMeasurePolicyFactory.measurePolicy(Alignment2.AlignmentCompanion.contentAlignment, false)
            val currentKey = composer.I()
            val currentCompositionLocalMap = composer.p()
            val materialized = ModifierPaddingUtils.materialize(box, composer)
            val constructorLambda = LayoutNodes.ComposeNodeHelper.nodeConstructor
            // When composer.l() returns null, reportInvalidApplier is called before the node is
            // emitted.
            if (composer.l() == null) {
                ComposeErrors.reportInvalidApplier()
            }
            composer.C()
            if (composer.g()) composer.F(constructorLambda) else composer.q()
            ComposerSetters.set(composer, column, LayoutNodes.ComposeNodeHelper.setMeasurePolicy)
            ComposerSetters.set(composer, currentCompositionLocalMap, LayoutNodes.ComposeNodeHelper.setCompositionLocalMap)
            val setCompositeKeyHash = LayoutNodes.ComposeNodeHelper.setCompositeKeyHash
            // The composite key hash is written only if composer.g() is true or composer.y()
            // differs from the key read earlier.
            if (composer.g() || composer.y() != currentKey) {
                ComposeRecomposer.updateCompositeKeyHash(currentKey, composer, currentKey, setCompositeKeyHash)
            }
            ComposerSetters.set(composer, materialized, LayoutNodes.ComposeNodeHelper.setModifier)
            // The content always receives the fixed flags value 6.
            content.invoke(lv1.a_4, composer, 6)
            composer.t()
        } else {
            composer.G()
        }
    }
}
