package unnamed

class SubcomposeState(private val owner: BuildChecks) {
    constructor() : this(DefaultBuildChecks)

    // set once the state is attached to a layout node
    private var currentState: ClickHandler5? = null

    /**
     * Fails through Preconditions until updateStateAction has attached a state for some node.
     */
    fun requireState(): ClickHandler5 {
        val state = currentState
        if (state != null) {
            return state
        }
        Preconditions.fail("SubcomposeLayoutState is not attached to SubcomposeLayout")
    }

    // attaches this state to the node, creating the node's state on first use
    val updateStateAction: (Closeable2, SubcomposeState) -> Unit = { node, _ ->
        var state = node.subcompositionsState
        if (state == null) {
            // The state is stored on the node, so reattaching the same node reuses it.
            state = ClickHandler5(node, owner)
            node.subcompositionsState = state
        }
        currentState = state
        requireState().prepare()
        val attached = requireState()
        if (attached.reusePolicy != owner) {
            attached.reusePolicy = owner
            attached.update(false)
            attached.root.invalidate()
        }
    }

    val setReusableAction: (Closeable2, SubcomposeExpansionState) -> Unit = { _, context ->
        requireState().compositionContext = context
    }

    /**
     * Needs an attached state; its tag is read when this action runs.
     */
    val precomposeAction: (Closeable2, Function2<*, *, *>) -> Unit = { node, measurePolicy ->
        val state = requireState()
        node.setMeasurePolicy(SlotMeasurePolicy(state, measurePolicy, state.tag))
    }

    interface SubcomposeSlotHandle {
        fun resume(condition: ResumeCondition): Boolean

        fun apply(): PrecomposedSlotHandle

        fun cancel()

        val isComplete: Boolean
    }

    interface PrecomposedSlotHandle {
        /**
         * Retrieve the size of an item in the slot.
         */
        fun getItemSize(slotIndex: Int): Long

        /**
         * The count of slots available for the item.
         */
        val slotCount: Int

        fun applyConstraints(constraints: SlotConstraints)

        fun setItemSize(slotIndex: Int, size: Long)

        fun dispose()
    }

}
