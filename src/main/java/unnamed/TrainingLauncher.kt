/*
 * Turns user choices into started screens: it opens a bottom sheet for a selected modal, starts
 * training or the trial offer, opens an email chooser for reports, and launches map-mode or
 * workout playback. Map mode and workout share one split. When TrainingScreenSwitch enables the
 * content type, they start TrainingActivity with a mode value and content id as extras. Otherwise
 * they fill the static PlaySession and start the other TrainingActivity by class name. The object
 * holds no state of its own; state lives in the passed MutableState, in PlaySession, or in the
 * started intent.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.jalrilia.api.helper.Section
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.content.MapModeObject
import com.jalrilia.content.Workout
import com.jalrilia.contentdetails.ModalSelected
import com.jalrilia.screen.TrainingActivity
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import com.jalrilia.trainingapps.helper.activity.play.TrainingSplashscreenActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object TrainingLauncher {
@OptIn(ExperimentalMaterialApi::class)
internal fun selectModal(
    modalState: MutableState<ModalSelected?>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    selected: ModalSelected,
) {
    // The selection is stored before the sheet opens, so its content already reflects the new
    // choice. show() suspends, which is why it is launched in the caller's scope.
    modalState.value = selected
    scope.launch { sheetState.show() }
}

internal fun launchTraining(
    context: Context,
    tracker: AnalyticsTracker2,
    navigator: Navigator,
    appState: ApplicationState,
    equipment: String,
    category: JalriliaContentCategory,
    state: TrainingState,
    ignoreTrial: Boolean = false,
    isDemoMode: Boolean = false,
) {
    // The trial route wins unless ignoreTrial is true. Category and state feed only that route,
    // and equipment is used only for the log line in the other branch.
    if (TrialEligibility.isTrialAvailable(appState) && !ignoreTrial) {
        navigator.navigate(
            StartTrialDestination.createRoute(
                category,
                state,
                TrialEligibility.trialDays(appState),
            ).route,
            {},
        )
    } else {
        EventLogger3.log(
            tracker,
            "[LaunchTraining] Equipment : $equipment",
        )

        context.startActivity(
            Intent(
                context,
                TrainingSplashscreenActivity::class.java,
            ).apply {
                // The splash screen receives only these two flags; category, state and equipment
                // are not forwarded.
                putExtra("needAllData", true)
                putExtra("isDemoMode", isDemoMode)
            }
        )
    }
}

internal fun shareApp(
    context: Context,
    content: String,
    number: Int,
    detail: String,
    reportType: ReportEmailIntents.ReportType,
    template: String,
    header: String,
) {
    // ActivityNotFoundException is caught first because the Exception clause would also match it.
    // It is what startActivity throws when nothing handles the chooser, so the user sees a toast.
    // Any other failure is only logged and recorded in Crashlytics.
    try {
        // The email gets header, number as decimal text, detail, and template formatted with
        // content; for example, template "Item: %s" with content "abc" gives "Item: abc".
        context.startActivity(
            Intent.createChooser(
                ReportEmailIntents.buildReportEmail(
                    context,
                    reportType,
                    ReportEmailIntents.EmailParams(
                        header,
                        number.toString(),
                        detail,
                        String.format(
                            template,
                            content.toString(),
                        ),
                    ),
                ),
                context.getString(R.string.report_chooser_title),
            )
        )
    } catch (e: ActivityNotFoundException) {
        AppLogger.exception(e)
        Toast.makeText(
            context,
            context.getText(R.string.report_no_email_app),
            Toast.LENGTH_LONG,
        ).show()
    } catch (e2: Exception) {
        AppLogger.error(
            e2,
            "Other exception when leaving app occurs",
        )
        FirebaseCrashlytics.getInstance().recordException(e2)
    }
}

internal fun launchMapMode(
    context: Context,
    mapMode: MapModeObject,
    sections: List<Section>,
) {
    // With the switch on, only the mode value and mapMode.id travel in the intent, and sections is
    // not used.
    if (TrainingScreenSwitch.isEnabled(context, JalriliaContent.MAPMODE)) {
        context.startActivity(
            Intent(
                context,
                TrainingActivity::class.java,
            ).apply {
                putExtra(
                    "com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE",
                    TrainingMode.MAP.value,
                )
                putExtra(
                    "com.jalrilia.training.screen.TrainingActivity.EXTRA_CONTENT_ID",
                    mapMode.id,
                )
            }
        )
    } else {
        // PlaySession is shared static state. reset runs first so nothing from an earlier session
        // survives, then mode, map object and sections are set before the activity that reads them
        // starts.
        PlaySession.Companion.reset()
        PlaySession.setMode(TrainingMode.MAP)
        PlaySession.setMapModeObject(mapMode)
        PlaySession.sections = sections

        // This activity is started by class-name string, and the TrainingMode enum itself, not its
        // value, goes in the training_mode extra.
        context.startActivity(
            Intent().setClassName(
                context,
                "com.jalrilia.trainingapps.helper.activity.play.TrainingActivity",
            ).apply {
                putExtra(
                    "training_mode",
                    TrainingMode.MAP,
                )
            }
        )
    }
}

internal fun launchWorkout(context: Context, workout: Workout) {
    // Same split as launchMapMode, with workout.id as the content id on the switched path.
    if (TrainingScreenSwitch.isEnabled(context, JalriliaContent.WORKOUT)) {
        context.startActivity(
            Intent(
                context,
                TrainingActivity::class.java,
            ).apply {
                putExtra(
                    "com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE",
                    TrainingMode.WORKOUT.value,
                )
                putExtra(
                    "com.jalrilia.training.screen.TrainingActivity.EXTRA_CONTENT_ID",
                    workout.id,
                )
            }
        )
    } else {
        // Reset runs before workout is assigned, so the session holds only this workout and mode.
        PlaySession.Companion.reset()
        PlaySession.setMode(TrainingMode.WORKOUT)
        PlaySession.workout = workout

        context.startActivity(
            Intent().setClassName(
                context,
                "com.jalrilia.trainingapps.helper.activity.play.TrainingActivity",
            ).apply {
                putExtra(
                    "training_mode",
                    TrainingMode.WORKOUT,
                )
            }
        )
    }
}
}
