/*
 * Builds a composable lambda that draws a full-width row holding a label and a switch, followed by
 * a divider. The switch shows the state's isLoading value and passes each toggle to the view
 * model's refresh.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

@Composable
private fun ScreenContentLambda18(
    viewModel: NotificationsViewModel,
    stateFlow: State<NotificationsViewModel.UiState>,
): @Composable MaeTransformer.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .symmetricPadding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1 with fill gives the label all width left after the switch and the 16 dp
        // gap, so the switch sits at the row's end.
        Text(
            text = stringResource(2132019209),
            modifier = Modifier.weight(1f, fill = true),
            color = AppTheme.colors.onBackground,
            style = styled(normalized(AppTheme.typography.bodyMedium)),
        )
        // Reading stateFlow.value here recomposes the switch on each state change, and
        // remember(viewModel) keeps one callback until the view model changes.
        Switch(
            checked = stateFlow.value.isLoading,
            onCheckedChange = remember(viewModel) { viewModel::refresh },
            modifier = Modifier.scale(0.85f, 0.85f),
            colors = SwitchDefaults.colors(
                AppTheme.colors.primary,
                AppTheme.colors.secondary,
                AppTheme.colors.secondary,
                AppTheme.colors.onPrimary,
                AppTheme.colors.outlineVariant,
                AppTheme.colors.outlineVariant,
                AppTheme.colors.outline,
            ),
        )
    }
    HorizontalDivider(color = AppTheme.colors.outlineVariant)
}
