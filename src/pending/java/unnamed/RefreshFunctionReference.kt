/*
 * A bound function reference whose invoke runs ProfileSummaryLambda on the receiving
 * ProfileViewModel4 through runAuthGated as a ViewOwnProfileAction.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class RefreshFunctionReference(
    arity: Int, 
    boundReceiver: Any?, owner: Class<*>?, 
    name: String?, signature: String?, 
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {

    override fun invoke() {
        // The bound receiver must be a non-null ProfileViewModel4, or the cast or !! throws.
        val viewModel = this.receiver as ProfileViewModel4?
        viewModel!!.runAuthGated(
            CommunityActionViewModel.AuthGatedAction.ViewOwnProfileAction, 
            ProfileSummaryLambda(viewModel, null)
        )
    }
}
