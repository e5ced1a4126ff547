/*
 * Fills an Android autofill ViewStructure from one semantics node. A first pass over the node's
 * own property map sets some flags on the structure at once and keeps the rest in local variables.
 * A second pass over a merged view of the node and its descendants picks up the disabled flag and
 * the text list. The kept values then decide the id, autofill type, value, hints, checked state,
 * importance, text and class name, and the bounds are set later through a callback.
 */
package unnamed

import androidx.compose.ui.autofill.ContentDataType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.state.ToggleableState

import android.os.Build
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId

object SemanticsStructureApplier {

    fun applySemantics(
        structure: ViewStructure,
        semanticsNode: TreeNode3,
        autofillId: AutofillId,
        packageName: String,
        treeUpdater: LayoutTreeUpdater,
    ) {
        var autofillValue: AutofillValueWrapper? = null
        var autofillHints: AutofillHints? = null
        var annotatedText: ResultPair? = null
        var inputType: Int? = null
        // Defaults to true, so a node without the importantForAutofill property is still reported
        // as important.
        var importantForAutofill = true
        var role: RoleValue? = null
        var isPassword = false
        var isEditable = false
        var toggleableState: ToggleableState? = null
        var isSelected: Boolean? = null
        var autofillMapping: ContentDataType? = null
        var textList: List<ResultPair>? = null

        val semanticsProperties = semanticsNode.style
        val configuration = semanticsProperties?.map
        if (configuration != null) {
            val keys = configuration.keys
            val values = configuration.values
            val metadata = configuration.metadata
            // Each metadata Long packs the control bytes of eight slots. Groups run from 0 to size
            // minus 2, so an array of 3 Longs yields groups 0 and 1, and the final Long is never
            // scanned.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // Groups whose slots are all empty or deleted are skipped
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Evaluates to 8 while group is below lastGroup and to 7 at lastGroup:
                        // with group and lastGroup both 1, inv of 0 is -1, whose unsigned shift by
                        // 31 gives 1.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A control byte below 0x80 marks a filled slot; each step shifts the
                            // next slot's byte into the low position.
                            if ((slots and 0xffL) < 0x80L) {
                                // Slot positions are global across groups, so group 2, slot 3
                                // reads keys and values at index 19.
                                val index = (group shl 3) + slot
                                val key = keys[index]
                                val value = values[index]
                                when (key) {
                                    PropertyKeys.contentDataType -> autofillMapping = value as ContentDataType
                                    PropertyKeys.contentDescription -> {
                                        val desc = CollectionUtils.first(value as List<String>)
                                        if (desc != null) structure.setContentDescription(desc)
                                    }
                                    PropertyKeys.autofillHints -> autofillHints = value as AutofillHints
                                    PropertyKeys.autofillValue -> autofillValue = value as AutofillValueWrapper
                                    PropertyKeys.annotatedText -> annotatedText = value as ResultPair
                                    PropertyKeys.focused -> structure.setFocused(value as Boolean)
                                    PropertyKeys.inputType -> inputType = value as Int
                                    PropertyKeys.password -> isPassword = true
                                    PropertyKeys.importantForAutofill -> importantForAutofill = value as Boolean
                                    PropertyKeys.role -> role = value as RoleValue
                                    PropertyKeys.selected -> isSelected = value as Boolean
                                    PropertyKeys.toggleableState -> toggleableState = value as ToggleableState
                                    SemanticsActions.clickAction -> structure.setClickable(true)
                                    SemanticsActions.longClickAction -> structure.setLongClickable(true)
                                    SemanticsActions.focusAction -> structure.setFocusable(true)
                                    SemanticsActions.editableAction -> isEditable = true
                                }
                            }
                            slots = slots shr 8
                        }
                        if (slotCount != 8) break
                    }
                    if (group == lastGroup) break
                    group++
                }
            }
        }

        // Fold the properties of descendants into a copy; descendants that merge their own subtree are skipped
        val unmergedProperties = semanticsNode.style
        // Merging happens only for a mergeable, unsealed node. Otherwise the node's own properties
        // are used unchanged, or null when it has none.
        val mergedNode = if (unmergedProperties != null && unmergedProperties.isMergeable && !unmergedProperties.isSealed) {
            val copy = unmergedProperties.copy()
            val nodesToVisit = CallbackList<TreeNode3>(semanticsNode.children.size)
            nodesToVisit.addAll(semanticsNode.children)
            while (nodesToVisit.isNotEmpty()) {
                // Removing from the end makes the traversal depth-first, last in, first out. A
                // child with no style is dropped along with its whole subtree.
                val other = nodesToVisit.removeAt(nodesToVisit.size - 1)
                val merged = other.style
                if (merged != null && !merged.isMergeable) {
                    copy.merge(merged)
                    // A sealed descendant contributes its own properties, but its children are not
                    // visited.
                    if (!merged.isSealed) {
                        nodesToVisit.addAll(other.children)
                    }
                }
            }
            copy
        } else {
            unmergedProperties
        }
        val mergedConfiguration = mergedNode?.map
        if (mergedConfiguration != null) {
            val keys = mergedConfiguration.keys
            val values = mergedConfiguration.values
            val metadata = mergedConfiguration.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((slots and 0xffL) < 0x80L) {
                                val index = (group shl 3) + slot
                                val key = keys[index]
                                val value = values[index]
                                when (key) {
                                    // Reads the merged copy, so a disabled flag folded in from a
                                    // descendant can also mark this structure disabled.
                                    PropertyKeys.disabled -> structure.setEnabled(false)
                                    PropertyKeys.textList -> textList = value as List<ResultPair>
                                }
                            }
                            slots = slots shr 8
                        }
                        if (slotCount != 8) break
                    }
                    if (group == lastGroup) break
                    group++
                }
            }
        }
        // Without layout info, the id falls back to -1 for both the view creation and setId.
        var semanticsId: Int? = semanticsNode.nodeId()
        if (semanticsNode.layoutInfo == null) {
            semanticsId = null
        }
        val lastKnownPosition = semanticsId ?: -1
        ViewStructureHelper.createView(structure, autofillId, lastKnownPosition)
        structure.setId(lastKnownPosition, packageName, null, null)
        // Picks the autofill type by precedence: an explicit content data type wins, then editable
        // text, then toggle. With none of these the type is left unset.
        val autofillType = run {
            val value = autofillMapping
            if (value != null) return@run (value as AndroidContentDataType).dataType
            if (isEditable) return@run View.AUTOFILL_TYPE_TEXT
            if (toggleableState != null) return@run View.AUTOFILL_TYPE_TOGGLE
            null
        }
        autofillType?.let { ViewStructureHelper.setAutofillType(structure, it) }
        annotatedText?.let { ViewStructureHelper.setAutofillValue(structure, ViewStructureHelper.autofillValueOf(it.text)) }
        // Runs after the annotated-text value, so an explicit autofill value overrides it when
        // both are present.
        autofillValue?.let { ViewStructureHelper.setAutofillValue(structure, it.value) }
        autofillHints?.let { hints -> toStringArray(hints)?.let { ViewStructureHelper.setAutofillHints(structure, it) } }
        // Bounds arrive later through the callback: x 10, y 20, right 110 and bottom 70 give width
        // 100 and height 50, with zero scroll offsets.
        treeUpdater.nodeBuffer.addDimensionsCallback(semanticsNode.nodeId()) { x, y, right, bottom ->
            structure.setDimens(x, y, 0, 0, right - x, bottom - y)
        }
        if (isSelected != null) {
            structure.setSelected(isSelected)
        }
        when {
            // A toggleable state wins over selection. Only On counts as checked, so Off and
            // Indeterminate both report unchecked.
            toggleableState != null -> {
                structure.setCheckable(true)
                structure.setChecked(toggleableState === ToggleableState.On)
            }
            // Selected nodes with role 4 are not reported as checkable
            isSelected != null && (role == null || role.role != 4) -> {
                structure.setCheckable(true)
                structure.setChecked(isSelected)
            }
        }
        // Takes the first string of the password key's hint array; the non-null assertion throws
        // if toStringArray returns null.
        val passwordHint = toStringArray(AutofillHints.Keys2.password)!!.first()
        val isProbablyAPassword =
            isPassword || autofillHints?.let { toStringArray(it) }?.contains(passwordHint) == true
        // A password-like node is always marked important, even when importantForAutofill was set
        // to false.
        ViewStructureHelper.setImportantForAutofill(structure, isProbablyAPassword || importantForAutofill)
        structure.setVisibility(if (!semanticsNode.isAttached) View.VISIBLE else View.INVISIBLE)
        if (textList != null) {

            var text = ""
            for (i in 0..<textList.size) {
                val element = textList[i]
                text = TextJoiner.join(text.asText(), element.text, '\n')
            }
            structure.setText(text)
            structure.setClassName("android.widget.TextView")
        }
        // Only leaf nodes get a role-based class name, and it replaces TextView when RoleNames
        // returns one.
        if (semanticsNode.children.isEmpty() && role != null) {
            RoleNames.classNameFor(role.role)?.let { structure.setClassName(it) }
        }

        if (isEditable) {
            // Applied last, so an editable node is reported as EditText whatever its text list or
            // role.
            structure.setClassName("android.widget.EditText")
            // The input type is set only on API 28 and above, and only when the node carried an
            // inputType property.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && inputType != null) {
                InputTypeHelper.setInputType(structure, inputType)
            }
            if (isProbablyAPassword) {
                ViewStructureHelper.setPasswordHint(structure)
            }
        }

    }


}
