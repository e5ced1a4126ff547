/*
 * Registers a back-press callback with the nearest dispatcher while this composable stays in
 * composition, running the newest onBack and updating the callback's enabled flag after every
 * composition.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    // Updated state lets the one remembered callback call the latest lambda without being rebuilt.
    val currentOnBack = rememberUpdatedState(onBack)
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack.value.invoke()
            }
        }
    }

    SideEffect {
        backCallback.isEnabled = enabled
    }

    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        ?: error("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on owner and dispatcher: if either changes, the callback is removed and added again to
    // the new pair.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)

        onDispose {
            backCallback.remove()
        }
    }
}
