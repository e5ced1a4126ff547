package unnamed

import kotlin.jvm.internal.Lambda

// True only when both states are the same and that state is PostExit
object PostExitEquality : Lambda<Boolean>(2), Function2<ExitState, ExitState, Boolean> {
    override fun invoke(
        p1: ExitState,
        p2: ExitState
    ): Boolean {
        // Two equal states that are not PostExit still give false.
        return p1 == p2 && p2 == ExitState.PostExit
    }
}
