/*
 * Fetches training mates for the current equipment type in challenge and coaching modes; other
 * modes only refresh and return. State goes through VideoFlow's shared members: getMates is
 * expected to fill mateData, which is read right after, and loadMateData runs only when mateData
 * is present.
 */
package com.jalrilia.trainingapps.helper.activity.play

import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.DataType.MATE
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.Mode.CHALLENGE
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.Mode.COACHING
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.getMates
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.isMode
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.loadMateData
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.mateData
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.refresh
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.view
import java.io.IOException
import unnamed.AppLogger
import unnamed.EquipmentManager
import unnamed.LaunchScope

class LoadMatesAction {

    suspend operator fun LaunchScope.invoke() {
        AppLogger.tag("FlowVideo")
        AppLogger.info("getAllData: getMates")
        if (!isMode(CHALLENGE, COACHING)) {
            refresh()
            refresh()
            return
        }

        try {
            // Turns the equipment entry's type into the activity name passed to getMates, e.g.
            // "TYPE_BIKE" becomes "exercise_bike"; any type not listed maps to an empty string.
            val activityType =
                when (EquipmentManager.getInstance().currentEntry.type) {
                    "TYPE_ROWING_MACHINE" -> "rowing_machine"
                    "TYPE_BIKE" -> "exercise_bike"
                    "TYPE_TREADMILL" -> "treadmill"
                    "TYPE_ELLIPTICAL" -> "elliptical"
                    "TYPE_HOME_TRAINER" -> "home_trainer"
                    else -> ""
                }
            getMates(activityType)
            AppLogger.tag("FlowVideo")
            AppLogger.info(mateData ?: "Data mate is null")
            view?.onError(MATE)
            refresh()
            // Returns when mateData is still null, so loadMateData runs only with data present;
            // the refresh above has already happened either way.
            mateData ?: return
            loadMateData()
        } catch (e: IOException) {
            view?.onStateChanged(MATE)
        }
    }
}
