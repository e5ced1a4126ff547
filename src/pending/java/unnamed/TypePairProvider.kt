/*
 * Each invocation returns ListUtils2.singletonMap applied to a Pair of the held key and type.
 */
package unnamed

import kotlin.jvm.internal.ClassReference

class TypePairProvider(
    private val key: FetcherFactory,
    private val type: ClassReference
) : () -> Any? {
    override fun invoke(): Any? {
        return ListUtils2.singletonMap(Pair(key, type))
    }
}
