/*
 * Maps the connected device's type string to an exercise title. If a video is loaded, it syncs
 * that title and the session mode, and it triggers a remote sync when a mate string is set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ExerciseTypeSyncer(
    private val viewModel: SessionViewModel
) {
    suspend fun sync(scope: CoroutineScope) {
        val dm = DeviceManager3.getInstance()
        val deviceInfo = dm.info()

        val ex = deviceInfo.type

        // Any type not listed here yields an empty title, which is still passed on.
        val exTitle = when (ex) {
            "TYPE_ROWING_MACHINE" -> "rowing_machine"
            "TYPE_BIKE" -> "exercise_bike"
            "TYPE_TREADMILL" -> "treadmill"
            "TYPE_ELLIPTICAL" -> "elliptical"
            "TYPE_HOME_TRAINER" -> "home_trainer"
            else -> ""
        }

        val currentVideo = viewModel.currentVideo.value

        currentVideo?.let {
            // Throws if sessionSettings holds null while a video is set.
            val type = viewModel.sessionSettings.value!!.mode

            viewModel.syncExerciseType(it, exTitle, type)
        }

        Logger3.instance.debug("mate string : ${viewModel.mateString}")

        val mate = viewModel.mateString

        mate?.let {
            viewModel.syncRemote()
        }
    }
}
