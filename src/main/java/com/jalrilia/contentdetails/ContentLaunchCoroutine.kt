/*
 * Handles a tap on a content item by either showing a blocking modal or launching the content. The
 * corporate-mode check runs first. Only when it is false is the suspend contentSuspendedCheck
 * awaited, and only when that is also false does control go to onContentTap or, if that is null,
 * to startTraining. A chosen modal is written into modalType, and showModal records it so the
 * bottom sheet is shown once the branches finish.
 */
package com.jalrilia.contentdetails

import android.content.Context
import com.jalrilia.ContentType
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import unnamed.TrainingMode
import kotlinx.coroutines.CoroutineScope
import unnamed.AppPreferences
import unnamed.FeatureFlags
import unnamed.AnalyticsTracker2
import unnamed.ApplicationState
import unnamed.BaseContext
import unnamed.ItemController
import unnamed.Navigator
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

suspend fun ContentLaunchCoroutine(
    context: Context,
    contentDetailsState: ApplicationState,
    appRepository: BaseContext,
    modalType: MutableState<ModalSelected?>,
    contentSuspendedCheck: suspend (id: Int, type: ContentType, state: String) -> Boolean,
    contentDetail: TrainingState,
    onContentTap: (() -> Unit)?,
    modalSheetState: ModalBottomSheetState,
    playStateHolder: MutableState<TrainingMode>,
    coroutineScope: CoroutineScope,
    forceUiDisplay: Boolean,
    bluetoothViewModel: ItemController,
    trainingHelper: AnalyticsTracker2,
    launchTraining: Navigator,
    selectedCategory: JalriliaContentCategory?,
    offerRegistration: Boolean,
    contentParams: JalriliaContent
) {

    // && binds tighter than ||, so this is (the stored contestModeEnabled preference, false when
    // absent, and contest access) or the CORPORATE_MODE flag. For example, a false preference with
    // the flag enabled still gives true.
    val showCorporateMode =
        AppPreferences.getPreferences(context)
            .getBoolean("contestModeEnabled", false)
            && contentDetailsState.userContext.hasContestAccess
                    || FeatureFlags.CORPORATE_MODE.isEnabled(appRepository, contentDetailsState.userContext)

    var showModal = showCorporateMode
    if (showCorporateMode) {
        modalType.value = ModalSelected.CorporateMode

    } else {

        // Passes the raw string of the mode currently held in playStateHolder, along with the
        // item's id and content type.
        val needSuspendedSession =
            contentSuspendedCheck(
                contentDetail.id,
                contentDetail.contentType,
                playStateHolder.value.value
            )
        if (needSuspendedSession) {
            modalType.value = ModalSelected.ScreenSuspendedSessions
            showModal = true
        } else {
            // A caller-supplied tap handler replaces startTraining entirely, and neither path
            // selects a modal, so showModal stays false.
            if (onContentTap != null) {
                onContentTap()
            } else {
                // activityCompleted is always null from this call site.
                startTraining(
                    scope = coroutineScope,
                    forceLaunch = forceUiDisplay,
                    context = context,
                    item = bluetoothViewModel,
                    state = contentDetail,
                    analytics = trainingHelper,
                    navigator = launchTraining,
                    appState = contentDetailsState,
                    category = selectedCategory,
                    isTrial = offerRegistration,
                    sheetState = modalSheetState,
                    selectedMode = playStateHolder,
                    content = contentParams,
                    activityCompleted = null
                )
            }
        }
    }


    // The hide runs on every branch, including after onContentTap or startTraining returns. The
    // sheet is re-shown at partial height only when a modal was selected above.
    modalSheetState.hide()
    if (showModal) modalSheetState.show()

}
