@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class SaveCroppedImageContinuation(
    val job: jm1,
    val loadResult: jm1.a,
    continuation: Continuation<SaveCroppedImageContinuation>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    var receiver: Any? = null

    /**
     * The copy keeps job and loadResult and stores the scope argument as receiver, which
     * invokeSuspend casts back to CoroutineScope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SaveCroppedImageContinuation(
            job,
            loadResult,
            completion as Continuation<SaveCroppedImageContinuation>
        ).apply {
            receiver = value
        }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SaveCroppedImageContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val request = loadResult
        val uriContent = request.a

        // A failed resume result is rethrown here, before the view is touched.
        result.throwOnFailure()
        val scope = receiver as CoroutineScope
        val success = Ref.BooleanRef()

        // Only hand the result to the view while the scope is still active
        if (kl5.d(scope)) {
            // This may be null. In that case nothing is delivered and the bitmap is recycled
            // below.
            val cropImageView = job.f.get()
            if (cropImageView != null) {
                // This is set before the error check, so the bitmap is not recycled even when
                // request.g holds an error.
                success.element = true
                cropImageView.L = null
                cropImageView.i()
                val error = request.g
                if (error == null) {
                    val degreesRotated = request.d
                    cropImageView.k = degreesRotated
                    cropImageView.m = request.e
                    cropImageView.n = request.f
                    cropImageView.g(
                        request.b,
                        0,
                        uriContent,
                        request.c,
                        degreesRotated
                    )
                }
                // The listener hears about both success and error. A null listener is skipped.
                cropImageView.B?.n(
                    cropImageView,
                    uriContent,
                    error
                )
            }
        }
        // This is reached when the scope is inactive or the view is gone.
        if (!success.element) {
            // If we were unable to set the bitmap on the CropImageView, clean up memory here
            request.b?.recycle()
        }
        return Unit
    }
}
