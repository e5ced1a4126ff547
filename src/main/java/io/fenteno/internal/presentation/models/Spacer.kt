/*
 * Spacer component, serialized as "spacer", treating a style size as both height and width.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@SerialName("spacer")
class Spacer : Component() {
    override fun hasHeight(): Boolean {
        // style() tracks the current state, so results can change with it.
        return super.hasHeight() || this.style().size != null
    }

    override fun hasWidth(): Boolean {
        return super.hasWidth() || this.style().size != null
    }
}
