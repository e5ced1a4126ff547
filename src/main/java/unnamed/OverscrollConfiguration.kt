/*
 * Holds a glow color and a draw padding and gives the class value equality, a matching hash code
 * and a readable string built from those two fields.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

@Deprecated("")
class OverscrollConfiguration {

    val glowColor: Color =
        Color(4284900966)
    val drawPadding: PaddingValues = PaddingValues()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherClass = other?.javaClass
        // Requires the exact class, so an instance of any subclass never equals an instance of
        // this class.
        if (OverscrollConfiguration::class.java != otherClass) {
            return false
        }
        val config = other as OverscrollConfiguration
        if (glowColor != config.glowColor) {
            return false
        }
        return this.drawPadding == config.drawPadding
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal instances always get equal
        // hash codes.
        return this.glowColor.hashCode() * 31 + this.drawPadding.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        builder.append(this.glowColor)
        builder.append(", drawPadding=")
        builder.append(this.drawPadding)
        builder.append(')')
        return builder.toString()
    }
}
