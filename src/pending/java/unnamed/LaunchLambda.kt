/*
 * Each invocation builds an OffsetLaunchBlock from the callback, the view and the given offset,
 * then passes it to pb2.d with the view's coroutine scope.
 */
package unnamed

class LaunchLambda(
    val scope: PagedDelegateView,
    val callback: LaunchCallback
) : (SpatialOffset) -> Unit {
    override operator fun invoke(p1: SpatialOffset) {
        pb2.d(
            scope.coroutineScope(),
            null,
            null,
            OffsetLaunchBlock(this@LaunchLambda.callback, scope, p1, null),
            3
        )
    }
}
