@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import java.util.Collections
import kotlin.collections.builders.SetBuilder

object SetUtils {
    @JvmStatic
    fun <E> trimOrEmpty(builder: SetBuilder<E>): SetBuilder<E> {
        // build() freezes the backing map and gives the shared empty set when nothing was added.
        return builder.build() as SetBuilder<E>
    }

    @JvmStatic
    fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)
}
