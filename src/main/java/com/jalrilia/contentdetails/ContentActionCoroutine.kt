/*
 * Decides what tapping the content's main action does by running a fixed series of checks and
 * stopping at the first that applies. Contest mode (the stored preference plus the user's contest
 * access) or a corporate restriction opens the CorporateMode sheet. Non-workout content launches
 * map mode. Speed-targeted workouts may open the SpeedControl sheet. Power and watts workouts
 * launch only when the primary equipment supports target power; otherwise an error message is
 * shown. Every other workout launches directly.
 */
package com.jalrilia.contentdetails

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jalrilia.api.helper.Section
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.equipment.Equipment2
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.R
import kotlinx.coroutines.CoroutineScope
import unnamed.AppPreferences
import unnamed.ApplicationState
import unnamed.CorporateAccess
import unnamed.EquipmentManager
import unnamed.ErrorFactory
import unnamed.RankViewModel2
import unnamed.TrainingLauncher
import unnamed.WorkoutModeConfig

/**
 * Holds the Compose state and collaborators that run needs; preferences and app state are read
 * when run is called, not when the object is built.
 */
@OptIn(ExperimentalMaterialApi::class)
class ContentActionCoroutine(
    private val context: android.content.Context,
    private val viewModel: RankViewModel2,
    private val selectedModal: MutableState<ModalSelected?>,
    private val scope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val content: JalriliaContent,
    private val trainingState: TrainingState,
    private val appState: State<ApplicationState>,
    private val sections: MutableState<List<Section>>
) {
    suspend fun run() {
        val contestModeEnabled = AppPreferences.getPreferences(context).getBoolean("contestModeEnabled", false)

        // Both conditions must hold: the preference alone, without contest access, falls through
        // to the corporate check.
        if (contestModeEnabled && appState.value.userContext.hasContestAccess) {
            TrainingLauncher.selectModal(selectedModal, scope, modalSheetState, ModalSelected.CorporateMode)
            return
        }
        if (CorporateAccess.isRestricted(viewModel.corporateSettings, appState.value.userContext)) {
            TrainingLauncher.selectModal(selectedModal, scope, modalSheetState, ModalSelected.CorporateMode)
            return
        }
        // Every content other than WORKOUT ends here with the current sections, so the speed and
        // power checks below only ever see workouts.
        if (content != JalriliaContent.WORKOUT) {
            TrainingLauncher.launchMapMode(context, trainingState.toMapModeObject(), sections.value)
            return
        }
        val workoutMode = trainingState.workoutMode
        // The speed-control modal opens only for speed-targeted workouts on connected equipment of
        // the treadmill type that can receive speed, and only if the feature flag or the admin preference is
        // on. Otherwise the flow falls through to a normal workout launch.
        if (workoutMode != null && workoutMode in arrayOf(WorkoutModeConfig.INC_SPEED, WorkoutModeConfig.SPEED)) {
            val equipmentManager = EquipmentManager.getInstance()
            val controller = equipmentManager.primaryEquipment
            // With no primary equipment the speed modal is skipped and the flow continues to the
            // workout launch below.
            if (controller != null) {
                val canReceiveSpeed = controller.canReceive(Equipment2.FeatureType.FEATURE_SPEED)
                val isTreadmill = equipmentManager.equipmentType == Equipment2.EquipmentType2.TYPE_TREADMILL
                if (canReceiveSpeed && isTreadmill) {
                    // The feature flag is checked first; the admin preference is read through
                    // EquipmentManager's own context rather than this class's context.
                    if (viewModel.featureFlags.accepts("enable_equipment_control_speed") ||
                        AppPreferences.getPreferences(EquipmentManager.getInstance().context)
                            .getBoolean("adminControlSpeedTreadmill", false)
                    ) {
                        TrainingLauncher.selectModal(selectedModal, scope, modalSheetState, ModalSelected.SpeedControl)
                        return
                    }
                }
            }
        }
        // This check uses the mode from toWorkout(), which is called separately for each
        // comparison and for the launch, not the workoutMode read earlier.
        if (trainingState.toWorkout().workoutMode == WorkoutModeConfig.POWER ||
            trainingState.toWorkout().workoutMode == WorkoutModeConfig.WATTS) {
            // The `== true` comparison treats a missing primary equipment (null) the same as no
            // target-power support, so that case takes the error branch.
            val hasTargetPower = EquipmentManager.getInstance().primaryEquipment?.targetPowerSupported == true
            if (hasTargetPower) {
                TrainingLauncher.launchWorkout(context, trainingState.toWorkout())
            } else {
                // Nothing is launched on this path; the localized message is wrapped as an error
                // and shown by the view model.
                val errorMessage = context.getString(R.string.equipment_does_not_support_target_power)
                val error = ErrorFactory.fromMessage(errorMessage)
                viewModel.showMessage(error)
            }
        } else {
            TrainingLauncher.launchWorkout(context, trainingState.toWorkout())
        }
    }
}
