/*
 * Wraps a KType and delegates every KType member to it, but redefines equality so that two
 * wrappers match only when their wrapped types are equal and their KClass classifiers map to the
 * same Java class.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

class KTypeWrapper(val wrapped: KType) : KType by wrapped {

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (wrapped != (other as? KTypeWrapper)?.wrapped) return false
        val classifier = wrapped.classifier
        if (classifier is KClass<*>) {
            val otherClassifier = (other as? KType)?.classifier
            if (otherClassifier != null && otherClassifier is KClass<*>) {
                return classifier.java == otherClassifier.java
            }
        }
        // A classifier that is not a KClass, such as a type parameter, falls through to here, so
        // such a wrapper never equals anything, not even itself.
        return false
    }
    override fun hashCode() = wrapped.hashCode()

    override fun toString() = "KTypeWrapper: $wrapped"
}
