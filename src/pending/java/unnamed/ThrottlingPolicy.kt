/*
 * A spec provider compared by value, holding an interval (default 300), a retry count (default 0)
 * and a float transform; provide builds a FixedSizeLayout from these three.
 */
package unnamed

class ThrottlingPolicy<T>(
    val intervalMillis: Int = 300,
    val retries: Int = 0,
    val policy: FloatTransform2 = FloatTransforms.standard
): SpecProvider<T>  {
    override fun equals(other: Any?): Boolean =
        other is ThrottlingPolicy<*> && other.intervalMillis == intervalMillis &&
                other.retries == retries && other.policy == policy

    /**
     * Uses the same three fields as equals, which ignores T. E.g. 300, 0 and a transform hash h
     * give (9300+h)*31.
     */
    override fun hashCode(): Int = (intervalMillis * 31 + policy.hashCode()) * 31 + retries

    override fun provide(converter: TypeConverter): Spec<T> {
        return FixedSizeLayout(intervalMillis, retries, policy)
    }
}
