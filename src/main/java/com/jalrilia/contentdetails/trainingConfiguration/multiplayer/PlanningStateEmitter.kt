/*
 * Turns an optional multiplayer event into a planning state and passes it to the view model,
 * clearing the loading flag first.
 */
package com.jalrilia.contentdetails.trainingConfiguration.multiplayer

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import unnamed.MultiplayerPlanningViewModel
import unnamed.ValueHolder

class PlanningStateEmitter(
    private val event: MultiplayerEvent?,
    private val listener: MultiplayerPlanningViewModel,
    private val loadingFlag: ValueHolder<Boolean>
) {
    /**
     * Does nothing when event is null, so the loading flag is left unchanged and no planning state
     * is set.
     */
    suspend fun emit() {
        event?.let {
            loadingFlag.value = false
            val planningState = MultiplayerPlanningState.PlanningStateFactory.fromEvent(it)
            listener.setPlanningState(planningState)
        }
    }
}
