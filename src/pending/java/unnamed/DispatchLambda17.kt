/*
 * Routes one argument to one of five behaviours picked by a fixed type code, casting the stored
 * payload and the argument to the types that branch expects. Codes 0 to 3 update a settings flag,
 * start a recommended training, load a guide URL, or adjust navigation options, and any other code
 * calls the payload as a function. A payload or argument of the wrong type makes the cast throw.
 */
package unnamed

import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.JalriliaContentCategory

class DispatchLambda17(
    private val payload: Any?,
    private val type: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val o = p1
        when (type) {
            0 -> {
                val settingsModel = payload as SettingsViewModel2
                val booleanValue = o as Boolean
                // Copies the current admin settings with only the treadmill flag changed.
                settingsModel.updateState(
                    settingsModel.adminSettingsState.value.copy(controlSpeedTreadmill = booleanValue),
                )
                return Unit
            }
            1 -> {
                val navigator = payload as TrainingNavigator
                val state = o as TrainingState
                startTrainingForCategory(navigator, state, JalriliaContentCategory.RECOMMENDED)
                return Unit
            }
            2 -> {
                val stateMachine = payload as StateMachine
                val s = o as String?
                if (s != null) {
                    stateMachine.guideArticleViewerViewModel.dispatch(Action3.LoadUrl(s))
                }
                // Returns true even for a null URL, which is skipped without dispatching.
                return true
            }
            3 -> {
                val holder = payload as ModifierHolder
                val options = o as NavigationState2
                options.restoreState = true
                val navState = holder.navigationHost.currentState()
                // A missing current state or name yields an empty route.
                val route: String = navState?.current?.name ?: ""
                options.popTo(route)
                options.setPendingIndex(-1)
                val popUpOptions = PopUpOptions()
                popUpOptions.clearTask = true
                popUpOptions.launchSingleTop = true
                val unit = Unit
                options.navigating = true
                options.popped = true
                return unit
            }
            else -> {
                val function = payload as (TrainingState) -> Unit
                val state = o as TrainingState
                function(state)
                return Unit
            }
        }
    }
}
