/*
 * Draws a screen that watches the view model's UI state and reruns playStoreEffect whenever that
 * state changes. The layout has a weighted middle column that can scroll, holding an image, a
 * heading and two rows that pair an icon with text. Under it sits a fixed column with a primary
 * button and a retry button. Both buttons get handler objects rather than inline lambdas.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun PlayStoreScreen(
    navigator: Navigator,
    viewModel: StateHolderViewModel = viewModel()
) {
    // Collects the flow in a way tied to the lifecycle; the State object itself, not just this
    // snapshot, is later handed to the effect.
    val uiState = viewModel.uiState.collectStateAtLifecycle()
    val state = uiState.value

    // Keyed on the snapshot value, so each new state cancels any effect still running and starts
    // playStoreEffect again.
    LaunchedEffect(state) {
        playStoreEffect(viewModel, navigator, uiState)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) lets this column take all the height the button column leaves, which keeps
        // the buttons at the bottom; verticalScroll lets the content scroll when it is taller than
        // that space.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.body_device),
                contentDescription = null,
                modifier = Modifier.size(200.dp)
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.body_enjoy_app_on),
                style = AppThemeTypography.current.displaySmall,
                color = AppThemeColors.current.primary,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(32.dp))

            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_card),
                    contentDescription = null,
                    tint = AppThemeColors.current.primary
                )
                Text(
                    text = stringResource(R.string.body_stream_video_from_our),
                    style = AppThemeTypography.current.labelMedium,
                    color = ColorScheme3.bodyText,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_apache),
                    contentDescription = null,
                    tint = AppThemeColors.current.primary
                )
                Spacer(modifier = Modifier.width(4.dp))
                // String.format puts the literal "Play Store" into the placeholder of the resource
                // string, using the default locale.
                Text(
                    text = String.format(
                        stringResource(R.string.body_create_a_free_store),
                        "Play Store"
                    ),
                    style = AppThemeTypography.current.labelMedium,
                    color = ColorScheme3.bodyText,
                    textAlign = TextAlign.Center
                )
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The primary handler is built from the view model and the value 1.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().height(48.dp),
                text = stringResource(R.string.label_view_help_answers),
                onClick = DispatchAction4(viewModel, 1)
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The retry handler is built from the navigator and the value 0 only, so this button
            // does not touch the view model here.
            SecondaryButton(
                text = stringResource(R.string.label_retry),
                onClick = RepositoryLookup(navigator, 0)
            )
        }
    }
}
