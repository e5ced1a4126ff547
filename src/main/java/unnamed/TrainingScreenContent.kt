package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.AsyncState
import com.jalrilia.screen.TrainingActivity
import com.jalrilia.screen.outdoor.OutdoorViewModel
import com.jalrilia.screen.service.TrainingForegroundService
import com.jalrilia.training.JalriliaSport

/**
 * The current training screen's content: it starts the training service for the screen's mode and
 * sport (the countdown, then the start: an outdoor training's notification is built on the
 * countdown) and binds the screen to it, then pauses, resumes and stops the training through the
 * service's status commands; stopping leaves the screen.
 */
@Composable
fun TrainingScreenContent(
    trainingMode: TrainingMode?,
    jalriliaSport: JalriliaSport,
    trainingActivity: TrainingActivity,
) {
    var paused by remember { mutableStateOf(false) }

    LaunchedEffect(trainingMode) {
        sendTrainingStatus(trainingActivity, trainingMode, jalriliaSport, "COUNT_DOWN")
        sendTrainingStatus(trainingActivity, trainingMode, jalriliaSport, "STARTED")
        trainingActivity.bindService(
            Intent(trainingActivity, TrainingForegroundService::class.java),
            trainingActivity.serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    // An outdoor ride shows its own screen (map, figures, countdown); its close or back stops the
    // service's training and hands the session to its upload, and the upload's end leaves the screen.
    if (trainingMode == TrainingMode.OUTDOOR) {
        val outdoorViewModel: OutdoorViewModel = viewModel()
        OutdoorTrainingScreen(outdoorViewModel, PlayState.STARTED) { status, sent ->
            if (status == PlayState.STOP && sent is AsyncState.IdleState) {
                sendTrainingStatus(trainingActivity, trainingMode, jalriliaSport, "STOP")
                OutdoorSessionPostTask(outdoorViewModel, trainingActivity).invoke()
            }
            if (sent is AsyncState.SuccessState) trainingActivity.finish()
        }
        return
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = (trainingMode?.value ?: "") + " " + jalriliaSport.apiName)
        Button(onClick = {
            paused = !paused
            sendTrainingStatus(trainingActivity, trainingMode, jalriliaSport, if (paused) "PAUSED_BY_USER" else "STARTED")
        }) {
            Text(text = if (paused) "Resume" else "Pause")
        }
        Button(onClick = {
            sendTrainingStatus(trainingActivity, trainingMode, jalriliaSport, "STOP")
            trainingActivity.finish()
        }) {
            Text(text = "Stop")
        }
    }
}

/** Sends the training service a status command with the screen's mode and sport. */
private fun sendTrainingStatus(
    activity: TrainingActivity,
    trainingMode: TrainingMode?,
    sport: JalriliaSport,
    status: String,
) {
    val intent = Intent(activity, TrainingForegroundService::class.java)
    intent.putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE", trainingMode?.value)
    intent.putExtra("EXTRA_TRAINING_STATUS", status)
    intent.putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_SELECTED_SPORT", sport.apiName)
    activity.startService(intent)
}
