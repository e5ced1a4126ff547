/*
 * Holds an item key, cast without checking to T, together with its transition; two items are equal
 * only with equal keys and the identical transition object.
 */
package unnamed

/**
 * Pairs a [key] with the [transition] used to animate it.
 */
class FadeInFadeOutItem<T>(
    key: ItemKey,
    val transition: ItemTransition
) {
    @Suppress("UNCHECKED_CAST")
    val key: T = key as T

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FadeInFadeOutItem<*>) return false

        if (key != other.key) return false
        // Transitions compare by identity, so two separate but alike transition objects make the
        // items unequal.
        if (transition !== other.transition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + transition.hashCode()
        return result
    }

    override fun toString(): String {
        return "FadeInFadeOutAnimationItem(key=$key, transition=$transition)"
    }
}
