/*
 * Function reference whose invocation casts its bound receiver to TrainingViewModel and dispatches
 * RefreshRequest(1) to that model's sportsRepository; a receiver of any other type throws
 * ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class RequestRefreshReference(
    arity:Int,
    receiver:Any?,
    owner:Class<*>,
    name:String,
    signature:String,
    flags:Int
):FunctionReferenceImpl(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags
), () -> Unit {
    override fun invoke() {
        (this.receiver as TrainingViewModel).sportsRepository.dispatch(RefreshRequest(1))
    }
}
