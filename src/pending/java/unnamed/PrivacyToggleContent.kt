/*
 * Shows a StatusBanner for the current settings screen mode, allowing confirmation only when the
 * pending privacy value differs from the current one.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalrilia.api.helper.model.me.PrivacyModel

internal class PrivacyToggleContent(
    private val onDismiss: DismissHandler,
    private val settingsState: upe<DisplayMode>,
    private val currentPrivacy: upe<PrivacyModel?>,
    private val pendingPrivacy: upe<PrivacyModel?>
) {

    @Composable
    operator fun kv1.invoke() {

        // Keyed on onDismiss, so the same action object survives recomposition until the handler
        // changes.
        ButtonComponents.StatusBanner(
            screenEntity = settingsState.value,
            canConfirm = currentPrivacy.value != pendingPrivacy.value,
            onDismiss = remember(onDismiss) { LoadingStateAction(onDismiss, 0) }
        )
    }
}
