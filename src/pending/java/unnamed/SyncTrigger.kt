/*
 * Callable reference taking an item and an availability mode; unless the mode is DISABLED, it
 * launches a HandleItemJob for that item in the bound view model's scope.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class SyncTrigger(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These casts throw ClassCastException when the arguments have other types.
        val item = p1 as TargetItem
        val mode = p2 as AvailabilityMode
        val viewModel = receiver as ItemViewModel
        if (mode != AvailabilityMode.DISABLED) {
            CoroutineLaunch.launchDefault(
                ViewModelScopes.scopeOf(viewModel), null, null, HandleItemJob(viewModel, item, null), 3
            )
        }
        return Unit
    }
}
