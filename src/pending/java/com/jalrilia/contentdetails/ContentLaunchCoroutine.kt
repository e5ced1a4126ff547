package com.jalrilia.contentdetails

import android.content.Context
import com.jalrilia.ContentType
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import kotlinx.coroutines.CoroutineScope
import unnamed.AppPreferences
import unnamed.FeatureFlags
import unnamed.AnalyticsTracker2
import unnamed.ApplicationState
import unnamed.BaseContext
import unnamed.EquipmentConnectionState
import unnamed.Navigator
import unnamed.SheetState2
import unnamed.upe

suspend fun ContentLaunchCoroutine(
    context: Context,
    contentDetailsState: ApplicationState,
    appRepository: BaseContext,
    modalType: upe<ModalSelected>,
    contentSuspendedCheck: suspend (id: Int, type: ContentType, state: String) -> Boolean,
    contentDetail: TrainingState,
    onContentTap: (() -> Unit)?,
    modalSheetState: SheetState2,
    playStateHolder: upe<PlaySession.PlayMode>,
    coroutineScope: CoroutineScope,
    forceUiDisplay: Boolean,
    bluetoothViewModel: EquipmentConnectionState,
    trainingHelper: AnalyticsTracker2,
    launchTraining: Navigator,
    selectedCategory: JalriliaContentCategory,
    offerRegistration: Boolean,
    contentParams: JalriliaContent
) {

    // && binds tighter than ||, so this reads (contest preference on && user is a contest
    // participant) || corporate flag enabled; the flag alone is enough to show the corporate-mode
    // modal.
    val showCorporateMode =
        AppPreferences.getPreferences(context)
            .getBoolean("contestModeEnabled", false)
            && contentDetailsState.userContext.isContestParticipant()
                    || FeatureFlags.CORPORATE_MODE.isEnabled(appRepository, contentDetailsState.userContext)

    if (showCorporateMode) {
        modalType.value = ModalSelected.CorporateMode

    } else {

        // Checked only when corporate mode is off. It uses the play mode currently in
        // playStateHolder, so that value must be set before this call.
        val needSuspendedSession =
            contentSuspendedCheck(
                contentDetail.id,
                contentDetail.contentType2,
                playStateHolder.value.code
            )
        if (needSuspendedSession) {
            modalType.value = ModalSelected.ScreenSuspendedSessions
        } else {
            // A supplied onContentTap takes the place of startTraining; both are never called
            // together.
            if (onContentTap != null) {
                onContentTap()
            } else {
                startTraining(
                    coroutineScope = coroutineScope,
                    forceDisplay = forceUiDisplay,
                    context = context,
                    bluetoothViewModel = bluetoothViewModel,
                    trainingState = contentDetail,
                    trainingHelper = trainingHelper,
                    pushTraining = launchTraining,
                    contentDetailsState = contentDetailsState,
                    selectedCategory = selectedCategory,
                    offerRegistration = offerRegistration,
                    modalSheetState = modalSheetState,
                    playStateHolder = playStateHolder,
                    contentParams = contentParams,
                    isOfflineContent = null
                )
            }
        }
    }


    // This runs on every branch, including after onContentTap or startTraining returns. Hiding
    // then partially expanding re-shows the sheet at partial height with whatever modalType now
    // holds.
    modalSheetState.hide()
    modalSheetState.partialExpand()

}
