/*
 * Lets a Kotlin lambda act as a PointPredicate, with equality based on the wrapped function.
 */
package unnamed

import com.mapbox.geojson.Point
import kotlin.jvm.internal.FunctionAdapter

class PointPredicateAdapter(
    private val predicate: (Point) -> Boolean
) : PointPredicate, FunctionAdapter {

    override fun test(point: Point): Boolean = predicate(point)

    override fun getFunctionDelegate(): Function<*> = predicate

    /**
     * Two adapters, or any FunctionAdapter predicate, are equal when they wrap the same function,
     * and hashCode follows that function to match.
     */
    override fun equals(other: Any?): Boolean =
        other is PointPredicate && other is FunctionAdapter && predicate == other.functionDelegate

    override fun hashCode(): Int = predicate.hashCode()
}
