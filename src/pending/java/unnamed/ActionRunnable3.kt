/*
 * Runs one of two actions picked by variant, and casts the three untyped arguments to what that
 * action needs. For 0 it returns DebugBottomSheet.o applied to the owner and two strings. For any
 * other value it starts a planning save.
 */
package unnamed

import android.content.Context
import io.fenteno.views.debug.DebugBottomSheet
import kotlin.jvm.internal.Ref

/**
 * Action shared by two call sites; [variant] selects which one runs.
 */
class ActionRunnable3(
    @JvmField val owner: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val variant: Int,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val variant = this.variant
        val secondArg = this.secondArg
        val firstArg = this.firstArg
        val owner = this.owner
        when (variant) {
            0 -> return DebugBottomSheet.o(owner as DebugBottomSheet, firstArg as String, secondArg as String)
            else -> {
                val viewModel = owner as MultiplayerPlanningViewModel
                val context = firstArg as Context
                // A wrong argument type throws ClassCastException at these casts. The flag is set
                // to true before the save coroutine starts.
                val showProgress = secondArg as ObservableValue<Any?>
                showProgress.setValue(true)
                val hasNotified = Ref.BooleanRef()
                AppLog.Default.debug("OnScheduleMultiplayerSession called")
                // The launched job replaces whatever viewModel.currentRequest held before.
                // hasNotified starts false and is shared with the coroutine.
                viewModel.currentRequest = CoroutineLauncher3.launch(
                    ViewModelScopes.getViewModelScope(viewModel),
                    null,
                    null,
                    PlanningSaveCoroutine(viewModel, context, hasNotified, null),
                    3,
                )
                return Unit
            }
        }
    }
}
