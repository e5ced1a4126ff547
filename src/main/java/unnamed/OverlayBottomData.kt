/*
 * Carries the immersion-mode and remote-connection flags with click handlers for the display
 * settings, immersion, radio and remote buttons.
 */
package unnamed

data class OverlayBottomData(
    val isImmersionModeEnabled: Boolean,
    val isRemoteConnected: Boolean,
    val onDisplaySettingClicked: () -> Unit,
    val onImmersionModeClicked: () -> Unit,
    val onRadioButtonClicked: () -> Unit,
    val onRemoteButtonClicked: () -> Unit
)
