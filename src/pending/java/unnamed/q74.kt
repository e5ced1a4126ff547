/*
 * Builds a Compose screen as a lambda on ScreenScope that receives a ScreenHost. It gets a
 * MagicLinkViewModel from Koin, scoped to the current ViewModelStoreOwner, and reads its uiState
 * in a lifecycle-aware way. The screen calls onResume each time the lifecycle resumes. The layout
 * stacks three parts: a scrollable upper column with the logo, heading, a description with the
 * email in bold, a different-address link and an optional error; then the host slot; then a bottom
 * bar with a status line and the primary button. Button clicks and link taps go back to the view
 * model, and every recomposition reads from uiState.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.androidx.compose.koinViewModel

/**
 * Holds the screen only as a lambda value, so callers invoke it inside a ScreenScope.
 */
object AddressScreen {

    @JvmField
    val AddressScreenContent: @Composable ScreenScope.(ScreenHost) -> Unit = { host ->
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val viewModel: MagicLinkViewModel = koinViewModel(viewModelStoreOwner = viewModelStoreOwner)
        val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            // Runs on every ON_RESUME, including a return to the app, not only on the first
            // display.
            viewModel.onResume()
        }

        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // weight(1f) gives this column all leftover height, so it scrolls while the host slot
            // and the bottom bar stay at the bottom.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                val logo = AppTheme.images.logo
                // Without a theme logo, the image is skipped but the 32 dp spacer below still
                // appears. The image has no content description.
                if (logo != null) {
                    Image(
                        logo,
                        null,
                        modifier = Modifier
                            .height(48.dp)
                            .semantics { },
                        contentScale = ContentScale.FillHeight,
                    )
                }

                Spacer(
                    modifier = Modifier.height(32.dp)
                )

                Text(
                    text = stringResource(2132017746),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.headlineSmall,
                )

                Spacer(
                    modifier = Modifier.height(8.dp)
                )

                Text(
                    text = buildAnnotatedString {
                        // The sentence is formatted with the email. Only the first occurrence of
                        // the email is made bold.
                        val description = stringResource(2132017744, uiState.email)
                        // The address inside the sentence is highlighted
                        val emailStart = description.indexOf(uiState.email)
                        // When the email is not found, indexOf returns -1 and the sentence is
                        // added unstyled. For example, with email "ab" in "Code sent to ab today",
                        // emailStart is 13. "Code sent to " is added plain, then "ab" in bold,
                        // then the rest from index 15, " today".
                        if (emailStart != -1) {
                            append(description.substring(0, emailStart))
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(uiState.email)
                            }
                            append(description.substring(uiState.email.length + emailStart))
                        } else {
                            append(description)
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bodyMedium,
                )

                Spacer(
                    modifier = Modifier.height(24.dp)
                )

                // The single link carries the tag "try_different_address" and calls
                // onTryDifferentAddressClick when tapped.
                LinkedText(
                    text = stringResource(2132017741),
                    links = listOf(
                        TextLinkItem(
                            "try_different_address",
                            stringResource(2132017740),
                            { viewModel.onTryDifferentAddressClick() },
                        )
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bodyMedium,
                )

                // The spacer and text are added only while an error is set; resolve() turns the
                // error into display text.
                uiState.error?.let {
                    Spacer(
                        modifier = Modifier.height(16.dp)
                    )

                    Text(
                        text = it.resolve(),
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.onSurfaceVariant,
                        style = AppTheme.typography.bodySmall,
                    )
                }
            }

            // The host's own content sits between the scrolling area and the bottom bar.
            ScreenHostSlot(host)

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.surfaceVariant)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // The status line needs all three conditions: refreshing, not idle, and no error.
                if (uiState.isRefreshing && !uiState.isIdle && uiState.error == null) {
                    Text(
                        text = stringResource(2132017743),
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.onSurfaceVariant,
                        style = AppTheme.typography.bodySmall,
                    )
                }

                ButtonSpacer()

                // Enabling follows isButtonEnabled, and the loading state follows uiState.isIdle.
                PrimaryButton(
                    text = stringResource(2132017745),
                    onClick = { viewModel.onPrimaryAction() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiState.isButtonEnabled,
                    isLoading = uiState.isIdle,
                )
            }
        }
    }
}
