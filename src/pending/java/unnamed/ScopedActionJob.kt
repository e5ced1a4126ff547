/*
 * Invoking the job runs its action with the owner's scope and ignores both arguments.
 */
package unnamed

public class ScopedActionJob(val owner: ScopeOwner, val action: suspend (ActionScope) -> Unit) {
    suspend operator fun invoke(receiver: ActionReceiver, argument: ActionArgument): Unit = action(owner.scope)
}
