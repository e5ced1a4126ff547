/*
 * Setter interface for a node's index, modifier, measure policy, density, layout direction, view
 * configuration and composition context. Its companion exposes a function object for each of these
 * seven setters, plus NodeFactoryLambda, which builds a fresh LayoutNode per call, the Constructor
 * entry, and DeactivatedNodeCheck, which throws on a deactivated LayoutNode.
 */
package unnamed

interface NodeApplier {
    fun setIndex(index: Int)

    fun setModifier(modifier: DensityScope2)

    fun setMeasurePolicy(measurePolicy: LayoutDirection2)

    fun setDensity(density: pkd)

    fun setLayoutDirection(layoutDirection: xn4)

    fun setViewConfiguration(viewConfiguration: mae)

    fun setCompositionContext(compositionContext: ComposeConfig)

    companion object {
        val Constructor = Closeable2.DefaultNodeFactory

        val Insert = IndexApplyAction

        val UpdateDensity = DensityApplyAction

        val UpdateViewConfiguration = ViewConfigurationApplyAction

        val UpdateLayoutDirection = LayoutDirectionApplyAction

        val ConstructorLambda = NodeFactoryLambda

        val UpdateModifier = ModifierApplyAction

        val UpdateMeasurePolicy = MeasurePolicyApplyAction

        val UpdateCompositionContext = CompositionContextApplyAction

        val ApplyCheck = DeactivatedNodeCheck
    }
}
