/*
 * Composable content that runs its body when composer.r returns true for the changed flags, and
 * otherwise calls composer.G. The body builds a modifier from sizeIn with 40, 24 and
 * horizontalPadding, plus tooltip padding, and emits a layout node with top-start alignment. It
 * then sets the node's measure policy, local map, composite key hash and modifier. Finally it
 * provides the color as local content color and a body-small text style to the content.
 */
package unnamed

class IconButtonContent2(
    private val horizontalPadding: Float,
    private val color: Long,
    private val content: ComposableContent
) : (androidx.compose.runtime.a, Int) -> Unit {

    override fun invoke(
        composer: androidx.compose.runtime.a,
        changed: Int
    ) {
        // The second argument is false only when the low two bits of changed equal 2; for example,
        // changed 6 gives (6 and 3) = 2, so false.
        if (composer.r(
                changed and 1,
                (changed and 3) != 2
            )
        ) {
            val modifier = PaddingModifiers.padding(
                SizeModifiers.sizeIn(Modifier.ModifierCompanion, 40.0F, 24.0F, horizontalPadding, 0.0F, 8),
                TooltipComponents.TOOLTIP_PADDING
            )
            val measurePolicy = BoxLayout.measurePolicy(Alignment2.AlignmentCompanion.topStart, false)
            val compositeKeyHash = composer.I()
            val localMap = composer.p()
            val materializedModifier = ModifierMaterializer.materialize(modifier, composer)
            val nodeFactory = UiNode.nodeFactory
            if (composer.l() == null) {
                ComposeErrors.invalidApplier()
            }
            // Emits the layout node that hosts the content
            composer.C()
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.q()
            }
            NodeUpdater.set(composer, measurePolicy, UiNode.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNode.setLocalMap)
            val setCompositeKeyHash = UiNode.setCompositeKeyHash
            // The hash read at the start is written when composer.g is true or composer.y differs
            // from it, so an unchanged node skips the update.
            if (composer.g() || composer.y() != compositeKeyHash) {
                CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, materializedModifier, UiNode.setModifier)
            val textStyle = LocalTypography.fromToken(SurfaceTokens.bodySmallTypography, composer)

            // Provides the content color and text style to the content
            CompositionProviders.provideArray(
                arrayOf(
                    RequestFactory.createRequest(
                        color,
                        ContentColors.localContentColor
                    ), TextComposable.localTextStyle.provides(textStyle)
                ), content, composer,
                8
            )
            composer.t()
        } else {
            composer.G()
        }
    }
}
