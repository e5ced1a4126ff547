/*
 * Links a node tree to the platform autofill service in both directions. onConfigChanged compares
 * a node's old and new configuration, reports text, toggle and content-type changes to
 * autofillManager, and keeps flaggedNodeIds in step with the selected flag. onEvent reports focus
 * events on nodes that offer a fill action. dispatchAutofillValues passes values chosen by the
 * platform back into the nodes' fill actions. Construction fails unless the host view has an
 * autofill id.
 */
package unnamed

import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

/**
 * Forwards autofill-related property changes and focus changes of nodes to the platform.
 */
class AutofillDelegate(
    val autofillManager: AutofillPlatform,
    val viewStructure: SessionFactory2,
    val view: FrameHost,
    val focusStore: LayoutTreeUpdater,
    val autofillKeyFilter: String
) : BaseAutofillManager(), ConfigChangeListener, EventListener {

    var suppressEnablingAndDisablingAutofill = false

    val visibleBounds = Rect()

    /**
     * Autofill ID of the host view.
     */
    val androidId: AutofillId

    /**
     * The view is marked important for autofill before its id is read; if AutofillIdHelper yields
     * null, the constructor throws and no delegate is created.
     */
    init {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES)
        androidId = AutofillIdHelper.get(view)?.raw as AutofillId?
            ?: throw ErrorFactory.create("Required value was null.")
    }

    // Ids of the nodes whose new configuration carries the selected flag
    val flaggedNodeIds = IntIdSet(null)

    /**
     * Called when a node's configuration changes; reports each changed autofill-related
     * property to the platform.
     */
    override fun onConfigChanged(newConfig: Closeable2, oldConfig: InputState?) {
        val newProps = newConfig.configuration()
        val nodeId = newConfig.id

        // Report a change of the text.
        val previousText = oldConfig?.property(PropertyKeys.text)?.text
        val newText = newProps?.property(PropertyKeys.text)?.text
        // References are compared, so only a different text object enters here. A change from null
        // to text marks the node available, and a change from text to null marks it unavailable. A
        // change from one text to another is reported as a value only when the node's dataType is
        // PRIMARY.
        if (previousText !== newText) {
            when {
                previousText == null -> {
                    autofillManager.notifyAvailabilityChanged(view, nodeId, true)
                }
                newText == null -> {
                    autofillManager.notifyAvailabilityChanged(view, nodeId, false)
                }
                newProps?.property(PropertyKeys.dataType) == XyPresets.XyValues.PRIMARY -> {
                    autofillManager.notifyValueChanged(view, nodeId, AutofillValues.createTextValue(newText).value)
                }
            }
        }

        // Report a change of the toggle state.
        val previousToggle = oldConfig?.property(PropertyKeys.toggleState)
        val newToggle = newProps?.property(PropertyKeys.toggleState)
        if (previousToggle !== newToggle) {
            when {
                previousToggle == null -> {
                    autofillManager.notifyAvailabilityChanged(view, nodeId, true)
                }
                newToggle == null -> {
                    autofillManager.notifyAvailabilityChanged(view, nodeId, false)
                }
                newProps?.property(PropertyKeys.dataType) == XyPresets.XyValues.SECONDARY -> {
                    // Ordinal 0 reports checked and 1 reports unchecked; any other ordinal maps to
                    // null and sends nothing, as does any dataType other than SECONDARY.
                    val checked = when (newToggle.ordinal) {
                        0 -> true
                        1 -> false
                        else -> null
                    }
                    if (checked != null) {
                        autofillManager.notifyValueChanged(view, nodeId, AutofillValues.createToggleValue(checked).value)
                    }
                }
            }
        }

        // Report a change of the autofill value.
        val oldContentType = oldConfig?.property(PropertyKeys.textType)
        val newContentType = newProps?.property(PropertyKeys.textType)
        // Unlike the two checks above, this one uses equality, so an equal but newly created
        // content type reports nothing; the stored wrapper's platform value is sent as it is.
        if (oldContentType != newContentType) {
            when {
                oldContentType == null -> {
                    autofillManager.notifyAvailabilityChanged(view, nodeId, true)
                }
                newContentType == null -> {
                    autofillManager.notifyAvailabilityChanged(view, nodeId, false)
                }
                else -> {
                    autofillManager.notifyValueChanged(view, nodeId, (newContentType as AutofillValueWrapper).value)
                }
            }
        }

        // A missing old configuration counts as unselected, so a node first seen with the selected
        // flag is added; the set changes only when the flag flips.
        val oldSelected = oldConfig != null && oldConfig.props.contains(PropertyKeys.selected)
        val newSelected = newProps != null && newProps.props.contains(PropertyKeys.selected)
        if (oldSelected == newSelected) {
            // unchanged, nothing to do
        } else if (newSelected) {
            flaggedNodeIds.add(nodeId)
        } else {
            flaggedNodeIds.remove(nodeId)
        }
    }

    /**
     * Either argument may be null and is then skipped. Only nodes offering the fillText or
     * fillValue action are handled: the first argument's node is reported to the platform as
     * exited, and the second's node gets an AutofillBoundsCallback registered in focusStore under
     * its id.
     */
    override fun onEvent(
        event: FocusSource?,
        delegatorState: FocusTarget?
    ) {
        event?.let {
            it.focusTargetNode?.let { node ->
                node.configuration()?.let { config ->
                    when {
                        config.props.contains(ActionKeys.fillText) ||
                                config.props.contains(ActionKeys.fillValue) -> {
                            autofillManager.notifyExited(view, node.id)
                        }
                    }
                }
            }
        }
        delegatorState?.let {
            it.focusTargetNode?.let { node ->
                node.configuration()?.let { config ->
                    when {
                        config.props.contains(ActionKeys.fillText) ||
                                config.props.contains(ActionKeys.fillValue) -> {
                            val id = node.id
                            focusStore.listeners.register(id, AutofillBoundsCallback(this, id))
                        }
                    }
                }
            }
        }
    }

    /**
     * SparseArray keys are node ids looked up in viewStructure.store; unknown ids and nodes
     * without a style are skipped. A node with both fill actions receives the value twice, once as
     * its text in a ResultPair and once wrapped whole.
     */
    fun dispatchAutofillValues(values: SparseArray<AutofillValue>) {
        for (i in 0 until values.size()) {
            val key = values.keyAt(i)
            val value = values.get(key)
            viewStructure.store.findNode(key)?.let { node ->
                val config = node.style
                if (config != null) {
                    config.property(ActionKeys.fillText)?.let { cb ->
                        cb.action?.invoke(ResultPair(value.textValue.toString()))
                    }
                    config.property(ActionKeys.fillValue)?.let { cb ->
                        cb.action?.invoke(AutofillValueWrapper(value))
                    }
                }
            }
        }
    }
}
