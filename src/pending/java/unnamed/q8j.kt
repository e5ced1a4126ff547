/*
 * Describes a font loaded from a resource id, with equality over all four fields, a hash, and a
 * readable form that names the style.
 */
package unnamed

class q8j(
    val resId: Int,
    val weight: ih9,
    val style: Int,
    val variation: hh9,
) : bg9 {

    override fun a(): Int = 0

    override fun b(): ih9 = weight

    override fun c(): Int = style

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is q8j) {
            if (resId == other.resId && weight == other.weight && style == other.style && variation == other.variation) {
                return true
            }
        }
        return false
    }

    // The blocking loading strategy contributes 0 to the hash
    override fun hashCode(): Int {
        // Example: resId 1, weight.b 400 and style 0 give ((31 + 400) * 31 + 0) * 961 = 12839921
        // before the variation's hash is added.
        val result = ((resId * 31 + weight.b) * 31 + style) * 961
        return variation.a_4.hashCode() + result
    }

    override fun toString(): String {
        val sb = StringBuilder("ResourceFont(resId=")
        sb.append(resId)
            .append(", weight=").append(weight)
            .append(", style=")
        // Style 0 prints Normal, 1 prints Italic, and any other value prints Invalid.
        val name = if (style == 0) "Normal" else (if (style == 1) "Italic" else "Invalid")
        sb.append(name)
            .append(", loadingStrategy=Blocking)")
        return sb.toString()
    }
}
