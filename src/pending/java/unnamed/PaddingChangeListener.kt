/*
 * Listener that rebuilds a MutableValueHolder's value. It merges the source's base, hovered,
 * focused and pressed interaction layers in that order, then applies a flag updater to the
 * holder's initial value.
 */
package unnamed

import kotlin.jvm.internal.Ref

class PaddingChangeListener(
        private val sourceRef: ResultPair.Item,
        private val handler: RememberedHolder,
    ) : (Any?) -> Unit {
        override fun invoke(value: Any?) {
            val manager = handler.valueResolver
            // This cast throws ClassCastException for any other value type.
            val property = value as MutableValueHolder
            val src = sourceRef.value
            val baseHovered = src.interaction?.base
            // Bits 1, 2 and 4 of the offset select which interaction layers are merged in
            val hovered = if (manager.offset and 1 != 0) {
                src.interaction?.hovered
            } else {
                null
            }
            // Each merge step uses the new layer alone when the accumulated value is null. For
            // example, offset 5 merges base, hovered and pressed but skips focused.
            val final = baseHovered?.merge(hovered) ?: hovered
            val focused = if (manager.offset and 2 != 0) {
                src.interaction?.focused
            } else {
                null
            }
            val combined = final?.merge(focused) ?: focused

            val pressed = if (manager.offset and 4 != 0) {
                src.interaction?.pressed
            } else {
                null
            }

            val finalCombined = combined?.merge(pressed) ?: pressed

            // A fresh ref is created on every call, so no state in it carries over between
            // invocations.
            val findStyle = Ref.BooleanRef()
            property.value = property.initialValue.withFlag(
                BooleanFlagUpdater(findStyle, sourceRef, finalCombined)
            )
        }
    }
