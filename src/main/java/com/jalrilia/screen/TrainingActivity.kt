/*
 * Runs a full-screen training session. onCreate keeps the screen on, reads the training mode and
 * sport from intent extras, forces landscape unless the mode is PORTRAIT, hides the system bars
 * and hands the mode, sport and activity to TrainingScreenContent. The service connection records
 * in a Compose state flag whether the foreground service is connected, and onDestroy reads that
 * flag to decide whether to unbind. onStart asks the view model to save the equipment selection
 * each time the activity becomes visible.
 */
package com.jalrilia.screen

import android.content.ComponentName
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.IBinder
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.jalrilia.screen.service.TrainingForegroundService
import com.jalrilia.training.JalriliaSport
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.TrainingMode
import unnamed.EquipmentViewModel
import unnamed.LocalTypography
import unnamed.TrainingScreenContent

@AndroidEntryPoint
class TrainingActivity : Hilt_TrainingActivity() {
    private val viewModel: EquipmentViewModel by viewModels()

    /**
     * Set by the connection callbacks and read by onDestroy, so unbindService runs only while a
     * connection is reported. Being Compose state, any composable that reads it would recompose on
     * change.
     */
    private val isServiceBound: MutableState<Boolean> = mutableStateOf(false)

    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            AppLogger.tag(TrainingActivity::class.java.simpleName)
            AppLogger.debug("onServiceConnected")
            // Throws ClassCastException if this connection is bound to a service whose binder is
            // not TrainingForegroundService.ServiceBinder.
            val serviceBinder = service as TrainingForegroundService.ServiceBinder
            isServiceBound.value = true

            lifecycleScope.launch {
            }
        }

        // Android calls this when a live connection is lost, for example when the service's
        // process dies, not after unbindService. Clearing the flag means onDestroy then skips
        // unbinding.
        override fun onServiceDisconnected(name: ComponentName) {
            AppLogger.tag(TrainingActivity::class.java.simpleName)
            AppLogger.debug("onServiceDisconnected")
            isServiceBound.value = false
        }
    }

    /**
     * Composable placeholder that shows centred title text built from the argument: mode "X" gives
     * "Coming soon X".
     */
    @Composable
    fun showComingSoon(mode: String) {
        Text(
            text = "Coming soon $mode",
            modifier = Modifier.fillMaxWidth(1f),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.titleLarge,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        val window = window
        val insetsController =
            WindowInsetsControllerCompat(window, window.decorView)

        // Both values come from string extras. A missing extra passes null to the parsing
        // function, which decides what null maps to.
        val trainingMode = TrainingMode.fromValue(
            intent.extras?.getString("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE")
        )

        val jalriliaSport = JalriliaSport.fromApiName(
            intent.extras?.getString("com.jalrilia.training.screen.TrainingActivity.EXTRA_SELECTED_SPORT")
        )

        // Every mode except PORTRAIT locks the screen to landscape, including whatever fromValue
        // returns for a missing extra. In PORTRAIT mode the orientation is left unrequested.
        if (trainingMode != TrainingMode.PORTRAIT){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        // Hides the status and navigation bars. With this behaviour, a swipe shows them
        // temporarily and they hide again afterwards.
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
        @Suppress("DEPRECATION")
        insetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Passing the activity itself lets the composable tree reach its public members, such as
        // serviceConnection and showComingSoon.
        setContent {
            TrainingScreenContent(
                trainingMode = trainingMode,
                jalriliaSport = jalriliaSport,
                trainingActivity = this@TrainingActivity
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard is needed because unbindService throws IllegalArgumentException for a
        // connection that is not registered.
        if (isServiceBound.value) {
            unbindService(serviceConnection)
            isServiceBound.value = false
        }
    }

    override fun onStart() {
        super.onStart()

        // onStart runs on every return to the foreground, so the selection is saved on each start,
        // not only on first creation.
        viewModel.saveEquipmentSelection()
    }
}
