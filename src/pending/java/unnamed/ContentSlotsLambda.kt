/*
 * Composable lambda body that, unless r lets it skip, builds a column node with top arrangement
 * and start alignment. It applies the measure policy, local map, key hash and modifier to that
 * node, wraps any non-null leading and trailing functions as composable slots, passes both slots
 * to AlertContentLayout.AlertContent, then renders content in the same column.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda

/** Column holding two optional slots followed by [content]. */
public class ContentSlotsLambda(
    public val leadingContent: ((androidx.compose.runtime.a, Int) -> Unit)?,
    public val trailingContent: ((androidx.compose.runtime.a, Int) -> Unit)?,
    public val content: ComposableSlot,
) : Function2<androidx.compose.runtime.a, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        if (composer.r(changed and 1, (changed and 3) != 2)) {
            val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.shared.start, composer, 0)
            val keyHash = composer.I()
            val localMap = composer.p()
            val modifier = ModifierMaterializer.materialize(UiModifier.Companion.empty, composer)
            val factory = LayoutNodeOps.Setters.factory
            val applier = composer.l()
            var trailingSlot: ComposableSlot? = null
            // With no applier the error helper runs first, and the NullPointerException stops
            // execution from going past this branch.
            if (applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(factory)
            } else {
                composer.q()
            }
            NodeUpdater.set(composer, measurePolicy, LayoutNodeOps.Setters.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, LayoutNodeOps.Setters.setLocalMap)
            val keyHashSetter = LayoutNodeOps.Setters.setKeyHash
            // The key hash setter runs only on the g() path or when y() differs from keyHash, so
            // an unchanged hash is not written again.
            if (composer.g() || composer.y() != keyHash) {
                KeyHashUpdater.apply(keyHash, composer, keyHash, keyHashSetter)
            }
            NodeUpdater.set(composer, modifier, LayoutNodeOps.Setters.setModifier)
            val leading = leadingContent
            val leadingSlot: ComposableSlot?
            if (leading == null) {
                composer.N(-97968969)
                composer.H()
                leadingSlot = null
            } else {
                composer.N(-97968968)
                leadingSlot = composableLambda(composer, 1737550099, true, LeadingSlot(leading))
                composer.H()
            }
            val trailing = trailingContent
            if (trailing == null) {
                composer.N(-97547524)
            } else {
                composer.N(-97547523)
                trailingSlot = composableLambda(composer, 1265552690, true, TrailingSlot(trailing))
            }
            // This single H() closes whichever trailing group was opened above, while each leading
            // branch closes its own group.
            composer.H()
            AlertContentLayout.AlertContent(leadingSlot, trailingSlot, composer, 6)
            ContentRenderer.render(0, content, composer)
        } else {
            composer.G()
        }
    }
}
