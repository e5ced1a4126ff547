/*
 * Composable panel that shows a padded column with a title, a description, a status button, a
 * settings button and a close chip. Each control forwards to one of the three callbacks held by
 * the class. The async state only chooses the status button's display mode, so the layout stays
 * the same in every state.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrilia.AsyncState

internal class StatusPanelContent(
    private val state: AsyncState<*>,
    private val onRetry: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val onDismiss: () -> Unit,
) {
    /**
     * Declared as a ComposeScope extension, so it can only be called with that scope as its
     * receiver.
     */
    @Composable
    fun ComposeScope.Content() {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.equipment_connection_title),
                color = AppTheme.colors.onBackground,
                style = AppTheme.typography.titleMedium
            )
            // 24dp gaps separate the text blocks from each other and from the buttons.
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.equipment_permissions_description),
                color = AppColors.TextSecondary,
                style = AppTheme.typography.bodyMedium
            )

            Spacer(modifier = Modifier.height(24.dp))
            // SuccessState maps to SUCCESS and LoadingState maps to LOADING. Any other AsyncState,
            // whatever its subtype, falls through to IDLE.
            StatusButton(
                modifier = Modifier.fillMaxWidth().height(48.dp),
                displayMode = when (state) {
                    is AsyncState.SuccessState<*> -> DisplayMode.SUCCESS
                    is AsyncState.LoadingState -> DisplayMode.LOADING
                    else -> DisplayMode.IDLE
                },
                title = 2132020619,
                icon = R.drawable.ic_base_radio_24px,
                compact = false,
                onClick = { onRetry() }
            )
            // An 8dp gap keeps the two full-width 48dp buttons grouped together.
            Spacer(modifier = Modifier.height(8.dp))
            LabeledButton(
                modifier = Modifier.fillMaxWidth().height(48.dp),
                text = stringResource(id = R.string.connected_to_equipment),
                onClick = { onOpenSettings() },
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Unlike the two buttons above, the chip receives onDismiss directly, not wrapped in a
            // lambda.
            ActionChip(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.close_button),
                icon = R.drawable.ic_base_close_24,
                contentColor = AppColors.CloseTint,
                onClick = onDismiss
            )
        }
    }
}
