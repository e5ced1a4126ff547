package unnamed

/**
 * Stores a bounds provider for [animationOwner] in the holder's bounds state and returns
 * a [StateResetDisposable] for the holder.
 */
internal class StateSetterLambda(
    private val stateHolder: ComposeStateHolder,
    private val animationOwner: AnimationOwner
) : Function1<Scope2, StateResetDisposable> {
    override fun invoke(scope: Scope2): StateResetDisposable {
        val holder = stateHolder
        val boundsProvider = PlaceholderBoundsProvider(animationOwner)
        // The provider is stored as a side effect before the disposable for the same holder is
        // returned.
        holder.host.boundsState.value = boundsProvider

        return StateResetDisposable(holder)
    }
}
