/*
 * A function reference that, when invoked, has the view model given as its receiver navigate to
 * the settings destination with NavigateOptions(1).
 */
package unnamed

import com.dalnoren.sdk.ui.OctopusDestination
import kotlin.jvm.internal.FunctionReferenceImpl

class NavigateToSettings(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        // The receiver must be a GamificationViewModel2, or this cast throws.
        val viewModel = receiver as GamificationViewModel2
        viewModel.navigate(OctopusDestination.Settings, NavigateOptions(1))
    }
}
