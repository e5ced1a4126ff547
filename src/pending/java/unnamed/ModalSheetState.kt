/*
 * Tracks a modal sheet's position in an Animatable3 state that moves between SheetAnchorValue
 * anchors, and exposes suspend functions that move it. show, partialExpand, expand and hide each
 * choose a target and ask confirmValueChange. Only when that returns true do they call animateTo,
 * passing either expandedOffset or collapsedOffset. animateTo reads the last drag velocity and
 * runs animateProgressIfHiding inside the state's animate call at default priority. The
 * constructor rejects a PartiallyExpanded start when skipPartiallyExpanded is true.
 */
package unnamed

/**
 * State of a modal bottom sheet.
 *
 * @param skipPartiallyExpanded Whether the partially expanded state should be skipped. If true,
 * the sheet may neither start in nor animate to [SheetAnchorValue.PartiallyExpanded].
 * @param initialValue The initial value of the state.
 * @param confirmValueChange Callback invoked to confirm or veto a pending state change.
 */
class ModalSheetState(
    val skipPartiallyExpanded: Boolean,
    density: () -> Float,
    positionalThreshold: () -> Float,
    initialValue: SheetAnchorValue,
    val confirmValueChange: (SheetAnchorValue) -> Boolean,
) {
    init {
        if (skipPartiallyExpanded && initialValue == SheetAnchorValue.PartiallyExpanded) {
            ArgumentChecks.fail(
                "The initial value must not be set to PartiallyExpanded if" +
                        " skipPartiallyExpanded is set to true."
            )
        }
    }

    /**
     * anchoredDraggableState reads this through a lambda, so assigning a new spec affects later
     * animations without rebuilding the state.
     */
    var animationSpec: MotionSpec<Float> = MarkerNode.ANIMATION_SPEC

    /**
     * Density is also wrapped in a lambda, so the current value is read on each use rather than
     * captured once.
     */
    val anchoredDraggableState = Animatable3(
        initialValue,
        { density() },
        positionalThreshold,
        { animationSpec },
        confirmValueChange,
    )

    var expandedOffset: Context3<Float> = AnimationSpecs.createEmptyPool()
    var collapsedOffset: Context3<Float> = AnimationSpecs.createEmptyPool()

    /**
     * Whether the bottom sheet is visible.
     */
    fun isVisible(): Boolean {
        return anchoredDraggableState.currentValue != SheetAnchorValue.Hidden
    }

    suspend fun show() {
        // Opens to PartiallyExpanded whenever that anchor is currently valid, and to Expanded
        // otherwise. Both cases use expandedOffset.
        val targetValue = if (SheetAnchorValue.PartiallyExpanded in anchoredDraggableState.validAnchors()) {
            SheetAnchorValue.PartiallyExpanded
        } else {
            SheetAnchorValue.Expanded
        }
        if (confirmValueChange(targetValue)) {
            animateTo(targetValue = targetValue, offset = expandedOffset)
        }
    }

    suspend fun partialExpand() {
        if (!skipPartiallyExpanded) {
            val targetValue = SheetAnchorValue.PartiallyExpanded
            if (confirmValueChange(targetValue)) {
                animateTo(
                    targetValue = targetValue,
                    offset = collapsedOffset
                )
            }
        } else {
            // With skipping enabled, the call only logs a report and the sheet does not move.
            Logger2.report(
                "Attempted to animate to partial expanded when " +
                        "skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function."
            )
        }
    }

    suspend fun expand() {
        val target = SheetAnchorValue.Expanded
        if (confirmValueChange(target)) {
            animateTo(target, offset = expandedOffset)
        }
    }

    suspend fun hide() {
        val targetValue = SheetAnchorValue.Hidden
        if (confirmValueChange(targetValue)) {
            // Hiding shares collapsedOffset with partialExpand, while show and expand share
            // expandedOffset.
            animateTo(
                targetValue = SheetAnchorValue.Hidden,
                offset = collapsedOffset
            )
        }
    }

    suspend fun animateTo(targetValue: SheetAnchorValue, offset: Context3<Float>) {
        // The velocity is read before animate is called and handed to animateProgressIfHiding
        // together with the chosen offset.
        val velocity = anchoredDraggableState.lastVelocity
        anchoredDraggableState.animate(
            targetValue = targetValue,
            priority = MutationPriority.Default,
            block = {
                animateProgressIfHiding(
                    sheetState = this@ModalSheetState,
                    velocity = velocity,
                    offset = offset,
                )
            }
        )
    }
}
