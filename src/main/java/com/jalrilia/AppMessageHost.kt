package com.jalrilia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import unnamed.AnimationDefaults
import unnamed.BottomSheetDialog
import unnamed.ShowMessage

/**
 * The app's messages (AnimationDefaults' channel, which BaseViewModel.launchAction and BaseActivity
 * send to) in a snackbar at the bottom of the root, as the training screen's content reads them
 * (TrainingScreenContent3): a remembered host, message and scope, each message shown by its own
 * coroutine through ShowMessageContinuation, the host drawing it with ShowMessage.
 */
@Composable
fun AppMessageHost() {
    val snackbarHostState = remember { SnackbarHostState() }
    val message = remember { mutableStateOf<BottomSheetDialog?>(null) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        AnimationDefaults.vectorizedSpec.collect { received ->
            scope.launch { ShowMessageContinuation(snackbarHostState, message, received as BottomSheetDialog).run() }
        }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        SnackbarHost(snackbarHostState) { message.value?.let { ShowMessage(it) } }
    }
}
