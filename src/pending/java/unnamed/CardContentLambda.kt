/*
 * Composes a clickable surface that hosts the given content. The modifier is wrapped with an
 * interactive size element, then a styled surface built from the computed color, the shape and a
 * density-converted shadow, then a clickable area with a default indication and semantics. A
 * layout node with a top-start box measure policy receives these values before the content is
 * emitted into it.
 */
package unnamed

class CardContentLambda(
    private val modifier: UiModifier,
    private val style: TimelineFactory,
    private val color: Long,
    private val borderWidth: Float,
    private val shape: SurfaceBorder,
    private val border: GestureCallback,
    private val enabled: Boolean,
    private val onClick: (() -> Unit),
    private val elevation: Float,
    private val content: ComposableContent4
) :
    (androidx.compose.runtime.a, Int) -> Unit
{
    override fun invoke(
        a: androidx.compose.runtime.a,
        b: Int
    ) {
        // The test on a takes b and 1 and whether b's low two bits differ from 2; when it returns
        // false, only a.G runs and nothing is built.
        if (a.r(b and 1, b and 3 != 2)) {
            val wrapper = SharedDelegates.minIntCalculator
            val base = modifier.then(InteractiveSizeElement)
            val surfaceColor = fill_width_causing_constraint_error(color, borderWidth, a)
            val density = a.O(ProvidedValues.LocalDensity) as ScreenDensity
            // Elevation passes through the current ScreenDensity before styledSurface uses it as
            // the shadow value.
            val shadowPx = density.toDpFromPx(elevation)
            val surfaceModifier = styledSurface(base, style, surfaceColor, shape, shadowPx)
            val indication = defaultIndication(0.0f, 7, 0L, false)
            val clickModifier = withSemantics(
                clickableArea(surfaceModifier, border, indication, enabled, null, onClick, 24)
            )
            val policy = boxMeasurePolicy(BoxAlignment.topStart, true)
            val keyHash = a.I()
            val localMap = a.p()
            val materialized = materializeModifier(clickModifier, a)
            val factory = LayoutNodeOps.constructor
            // A null result from a.l() is reported through reportInvalidApplier before any node
            // work starts.
            if (a.l() == null) {
                reportInvalidApplier()
            }
            // Emit the layout node and push its current values
            a.C()
            // When a.g() is true, the node factory is handed to a.F; otherwise a.q() is called.
            if (a.g()) {
                a.F(factory)
            } else {
                a.q()
            }
            updateNode(a, policy, LayoutNodeOps.setMeasurePolicy)
            updateNode(a, localMap, LayoutNodeOps.setLocalMap)
            val setKeyHash = LayoutNodeOps.setCompositeKeyHash
            // The composite key hash is written only when a.g() is true or when a.y() differs from
            // the hash read at the start.
            if (a.g() || a.y() != keyHash) {
                storeCompositeKeyHash(keyHash, a, keyHash, setKeyHash)
            }
            updateNode(a, materialized, LayoutNodeOps.setModifier)
            // Content is emitted last, after the measure policy, local map, key hash and modifier
            // have been applied to the node.
            emitContent(0, content, a)

        } else {
            a.G()
        }
    }
}
