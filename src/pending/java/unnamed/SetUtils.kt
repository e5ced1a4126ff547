package unnamed

import java.util.Collections
import kotlin.collections.builders.SetBuilder

object SetUtils {
    @JvmStatic
    fun <E> trimOrEmpty(builder: SetBuilder<E>): SetBuilder<E> {
        val backing = builder.b
        backing.b()
        return if (backing.j > 0) builder else SetBuilder.c
    }

    @JvmStatic
    fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)
}
