/*
 * Serializable component tagged "scroll" that wraps one optional child, read from the "component"
 * key, with direction defaulting to Direction.vertical. Equality, hashing and text form use only
 * child and direction.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.ext.Direction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("scroll")
class Scroll(@SerialName("component") val child: Component? = null, val direction: Direction? = Direction.vertical) : Component() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Scroll) return false

        if (child != other.child) return false
        if (direction != other.direction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = child?.hashCode() ?: 0
        // Combines the two hashes with multiplier 31, counting a null as 0, so Scrolls that are
        // equal hash alike.
        result = 31 * result + (direction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Scroll(child=$child, direction=$direction)"
    }
}
