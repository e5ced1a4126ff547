/*
 * Animation spec whose create turns the source into a spec for the given converter, then wraps
 * that spec, along with capacity, eviction policy and ttl, in a CacheEntryInterpolator.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

internal class CacheEntryFactory<T>(
    val capacity: Int,
    val source: ThrottlingPolicy,
    val policy: EvictionPolicy,
    val ttl: Long
) : AnimationSpec<T> {

    override fun <V : AnimationVector> create(converter: TypeConverter<T, V>): VectorInterpolator<V> {
        val spec = source.toSpec(converter)
        return CacheEntryInterpolator(capacity, spec, policy, ttl)
    }

    /**
     * Policy is compared by reference, the other fields by value.
     */
    override fun equals(other: Any?): Boolean =
        other is CacheEntryFactory<*> && other.capacity == capacity &&
                other.source == source && other.policy === policy && other.ttl == ttl

    override fun hashCode(): Int =
        31 * (31 * (31 * capacity + source.hashCode()) + policy.hashCode()) + ttl.hashCode()
}
