/*
 * Holds the serializable properties shared by presentation components and answers questions about
 * them: which actions they run, whether a size is set, whether a selection matches, and which safe
 * areas apply. The actions getter falls back to the single action. actions() may append a
 * close_all step, and allActions() also gathers the actions of child components.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.ext.ActionType
import io.fenteno.ext.PLYRunningMode
import io.fenteno.ext.Fenteno
import kotlinx.serialization.Serializable

@Serializable
sealed class Component : Styled() {
    var type: String = ""
        private set
    var focusable: Boolean? = null
        private set
    var selected: SelectOption? = null
        private set
    var action: Action? = null
        private set
    var actions: List<Action>? = null
        get() = field ?: listOfNotNull(action)
        private set
    var tileSelectedActions: List<Action> = emptyList()
        private set
    var expandToFill: Boolean? = null
        private set
    private var safeAreaTop: Boolean = false
    private var safeAreaBottom: Boolean = false

    private fun actionTypes(): List<ActionType> =
        actions.orEmpty().mapNotNull { it.type }

    /**
     * Height counts as set when any of height, size or thickness is present in the style.
     */
    open fun hasHeight(): Boolean =
        style().height != null || style().size != null || style().thickness != null

    open fun hasWidth(): Boolean = style().width != null

    // A single purchase or restore action also closes all screens in full running mode
    fun actions(): List<Action> =
        (actions
            .orEmpty()
            .ifEmpty { listOfNotNull(action) })
            .let {
                // Example: [purchase] in Full mode becomes [purchase, close_all], while [purchase,
                // close] stays unchanged because its size is 2.
                if (it.size == 1 &&
                    listOf(ActionType.purchase, ActionType.restore)
                        .contains(it.single().type) &&
                    Fenteno.runningMode == PLYRunningMode.Full
                ) {
                    it + Action(type = ActionType.close_all)
                } else {
                    it
                }
            }

    /**
     * Unlike actions(), this never appends close_all. For parent components, the component's own
     * actions come first, then each child's full list in turn.
     */
    fun allActions(): List<Action> =
        actions.orEmpty().toMutableList()
            .apply {
                if (this@Component is ParentComponent) {
                    addAll(components().flatMap { it.allActions() })
                }
            }

    /**
     * True when any argument matches any action type; actions with a null type are ignored.
     */
    fun hasAction(vararg actions: ActionType): Boolean =
        actionTypes().intersect(actions.toList()).isNotEmpty()

    /**
     * Looks only at the first typed action, so with no typed actions the result is false.
     */
    fun hasMainAction(vararg actions: ActionType): Boolean =
        actionTypes().firstOrNull() in actions

    /**
     * Needs a matching select id plus one of three cases: a non-default select without options
     * once at least min are chosen, any of its options chosen, or a default select with fewer than
     * min chosen. Example: default true, min 2, chosen ["a"] passes through the third case.
     */
    fun hasOptionsSelected(selectId: String, options: List<String>): Boolean =
        selected?.let {
            val minCorrect = !it.default && it.options.isEmpty() && options.size >= it.min
            val hasSelectOption = it.options.any { options.contains(it) }
            val hasMinOptions = it.default && options.size < it.min
            it.id == selectId && (minCorrect || hasSelectOption || hasMinOptions)
        } == true

    // Bit flags: 1 for the top safe area, 2 for the bottom one
    fun safeAreas(): Int =
        (if (safeAreaTop) 1 else 0) or (if (safeAreaBottom) 2 else 0)
}
