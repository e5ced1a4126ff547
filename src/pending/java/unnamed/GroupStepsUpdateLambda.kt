/*
 * Records a (group, steps) pair in the screen state. It logs the pair, copies the current contents
 * map, puts steps under group, and writes a copy of the state with that map through screenState.j.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class GroupStepsUpdateLambda(
    private val groupSteps: Pair<Int, Int>,
    private val viewModel: ScreenManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val steps = groupSteps.second
        val group = groupSteps.first
        val logger: Logger3.LogChannel = Logger3.Logger2
        logger.setTag("ScreenManager")
        logger.log("New value emitted: Group: $group Steps: $steps")
        val screenState = viewModel.screenState
        val value = screenState.value as ScreenState
        val contents: MutableMap<Int, Int> = viewModel.currentState().contents.toMutableMap()
        // An entry that already exists for the same group is replaced.
        contents.put(group, steps)
        val newState = value.copy(contents = contents)
        screenState.j(null, newState)
    }
}
