/*
 * Coroutine context element carrying a name string under its companion Key, so it can be looked up
 * from a context; equality and hashing depend only on name.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

public class CoroutineNameElement(
    val name: String
) : AbstractCoroutineContextElement(
    key = Key
) {


    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CoroutineNameElement) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): kotlin.Int = name.hashCode()

    public override fun toString(): kotlin.String = "CoroutineName($name)"

    public companion object Key : CoroutineContext.Key<CoroutineNameElement>
}
