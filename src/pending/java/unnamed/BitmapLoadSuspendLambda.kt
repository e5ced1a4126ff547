/*
 * Suspend function that builds a BitmapLoadTask from the captured request and runs load, flagging
 * whether a bitmap was supplied.
 */
package unnamed

import android.graphics.Bitmap

class BitmapLoadSuspendLambda(
    val pending: BitmapSource,
    val request: ImageRequest,
    val options: Request2,
    val callback: ItemCallback2,
    val bitmap: Bitmap?,
) : suspend (jl5) -> Any? {
    override suspend fun invoke(scope: jl5): Any? =
        BitmapLoadTask(pending, request.items, 0, pending, options, callback, bitmap != null).load(pending)
}
