/*
 * Compose gates that ask for Android runtime permissions and report progress to a callback as
 * FlowItem values. Most gates return at once when disabled, report GRANTED straight away on API
 * levels that don't need the request, or hand off to permissionRequestDialog, which holds the
 * shared request state machine. That dialog launches one multiple-permission request. On denial it
 * shows either a rationale dialog that can ask again, or a prompt that opens the app's settings
 * page, and it asks again on resume after settings. Each change of status, starting with IDLE,
 * reaches onStatus through a LaunchedEffect keyed on that status.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat

@Composable
internal fun singlePermissionGate(
    enabled: Boolean,
    onResult: (FlowItem) -> Unit,
) {
    // Returning before anything is composed means no request state is remembered and onResult is
    // never called while disabled.
    if (!enabled) return
    permissionRequestDialog(
        permission = PermissionType.cameraGroup,
        rationaleTitle = R.string.permission_camera_rationale_title,
        rationaleText = R.string.permission_camera_rationale_text,
        onStatus = onResult,
    )
}

@Composable
internal fun permissionGateWithDefault(enabled: Boolean = true, onResult: (FlowItem) -> Unit) {
    if (!enabled) return
    // Coarse and fine location are always asked together; on API 31 (S) and later the bluetooth
    // group is appended, so a single system request covers all of them.
    val savedPermissions = listOf(PermissionType.COARSE_LOCATION, PermissionType.FINE_LOCATION).toMutableList()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        savedPermissions += PermissionType.bluetoothGroup

    permissionRequestDialog(
        permission = savedPermissions,
        rationaleTitle = R.string.location_rationale_title,
        rationaleText = R.string.location_rationale_text,
        onStatus = { onResult(it) },
    )
}

@Composable
internal fun locationPermissionGate(enabled: Boolean = true, onResult: (FlowItem) -> Unit) {
    if (!enabled) return
    permissionRequestDialog(
        PermissionType.locationGroup,
        2132019074,
        2132020346,
        onStatus = onResult,
    )
}

@Composable
internal fun cameraPermissionGate(enabled: Boolean = true, onResult: (FlowItem) -> Unit) {
    if (!enabled) return
    cameraPermissionDialog(false) { onResult(it) }
}

@Composable
internal fun notificationPermissionGate(enabled: Boolean, onResult: (FlowItem) -> Unit) {
    // Below API 33 no runtime request is made and GRANTED is reported during composition, so it
    // fires again on every recomposition of this gate.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        onResult(FlowItem.GRANTED)
        return
    }
    permissionRequestDialog(
        PermissionType.notificationGroup,
        R.string.notifications_rationale_title,
        R.string.notifications_rationale_text,
        onStatus = onResult,
    )
}

@Composable
internal fun notificationPermissionPrompt(enabled: Boolean, onResult: (FlowItem) -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && enabled) {
        // The system request is composed only after the intro is accepted, so nothing is launched
        // until the user opts in.
        var showRequest by remember { mutableStateOf(false) }
        permissionIntro(
            { showRequest = true },
            {
                showRequest = false
                // Declining the intro reports DENIED without the system dialog ever being shown.
                onResult(FlowItem.DENIED)
            },
        )
        // Once the status is GRANTED or DENIED the request leaves composition, which drops its
        // remembered state; a later showRequest = true starts a fresh request. IDLE and ASKING are
        // passed on without closing it.
        if (showRequest) {
            permissionRequestDialog(
                PermissionType.notificationGroup,
                R.string.notifications_rationale_title,
                R.string.notifications_rationale_text,
                onStatus = { status ->
                    if (status == FlowItem.GRANTED || status == FlowItem.DENIED) showRequest = false
                    onResult(status)
                },
            )
        }
    } else {
        onResult(FlowItem.GRANTED)
    }
}

@Composable
internal fun permissionRequestDialog(
    permission: List<PermissionType>,
    rationaleTitle: Int,
    rationaleText: Int,
    requestOnFirstRun: Boolean = true,
    onStatus: (FlowItem) -> Unit,
) {
    val context = LocalContext.current
    // With the default true, the LaunchedEffect on startRequest launches the request at first
    // composition; false waits until the rationale is confirmed.
    var startRequest by remember { mutableStateOf(requestOnFirstRun) }
    var updateStatus by remember { mutableStateOf(FlowItem.IDLE) }
    var showRationale by remember { mutableStateOf(false) }
    var showSettingsPrompt by remember { mutableStateOf(false) }
    var settingsOpened by remember { mutableStateOf(false) }
    val permissionNames = permission.map { it.permissionName }.toTypedArray()
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
    ) { result ->
        startRequest = false
        val activity = context as? Activity
        // Every permission must be granted, and an empty result counts as a denial: {CAMERA=true}
        // gives GRANTED, {FINE=true, COARSE=false} gives DENIED.
        if (result.isNotEmpty() && result.values.all { it }) {
            updateStatus = FlowItem.GRANTED
        } else {
            updateStatus = FlowItem.DENIED
            // If the system advises a rationale for any requested permission, the user may be
            // asked again. With no Activity, or when no rationale is advised, only the settings
            // route is offered.
            if (activity != null && result.keys.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
                showRationale = true
            } else {
                showSettingsPrompt = true
            }
        }
    }

    // Dismissing sets DENIED again, but the result handler already set it, so the status is
    // unchanged and onStatus is not called a second time.
    if (showRationale) {
        permissionAlertDialog(
            stringResource(rationaleText),
            stringResource(rationaleTitle),
            stringResource(R.string.permission_continue),
            onConfirm = {
                showRationale = false
                startRequest = true
            },
            onDismiss = {
                showRationale = false
                updateStatus = FlowItem.DENIED
            },
        )
    }

    if (showSettingsPrompt) {
        // onConfirm records DENIED. onDismiss sets ASKING and opens this package's app-details
        // settings, and NEW_TASK is needed because the context may not be an Activity.
        permissionAlertDialog(
            stringResource(rationaleText),
            stringResource(rationaleTitle),
            stringResource(R.string.permission_close),
            stringResource(2132018361),
            onConfirm = {
                showSettingsPrompt = false
                updateStatus = FlowItem.DENIED
            },
            onDismiss = {
                showSettingsPrompt = false
                settingsOpened = true
                updateStatus = FlowItem.ASKING
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            },
        )
    }

    // Asks again once the user is back from the app settings screen
    lifecycleEffects(onResume = {
        if (updateStatus == FlowItem.ASKING) launcher.launch(permissionNames)
    })

    // ASKING is set after launch and the result callback replaces it later.
    LaunchedEffect(startRequest) {
        Logger.debug("Ask: $startRequest : ${permissionNames.joinToString("\n- ")}")
        if (startRequest) {
            launcher.launch(permissionNames)
            updateStatus = FlowItem.ASKING
        }
    }

    // Repeating a value doesn't restart this effect, so onStatus sees each distinct transition
    // once.
    LaunchedEffect(updateStatus) {
        Logger.info("updateStatus: $updateStatus")
        onStatus(updateStatus)
    }
}

@Composable
internal fun cameraPermissionDialog(enabled: Boolean, onResult: (FlowItem) -> Unit) {
    // Asks only for CAMERA and launches at first composition.
    permissionRequestDialog(
        listOf(PermissionType.CAMERA),
        2132018024,
        R.string.permission_camera_rationale_text,
        true,
        onStatus = onResult,
    )
}

@Composable
internal fun permissionResultHandler(enabled: Boolean, onResult: (FlowItem) -> Unit) {
    if (!enabled) return
    // Reports GRANTED during composition without asking for anything.
    onResult(FlowItem.GRANTED)
}
