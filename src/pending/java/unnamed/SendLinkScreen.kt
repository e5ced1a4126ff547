/*
 * Shows a form where the user types an email address and asks for a link to be sent to it. A
 * SendEmailViewModel from Koin supplies the state: its uiState8 flow drives the field value, error
 * flag, message and button state. Typing and both send paths, the keyboard Done action and the
 * bottom button, call back into that view model. From top to bottom the layout is a scrollable
 * form that takes the leftover height, then CommunityContent for the passed-in CommunityViewModel,
 * then a footer holding the send button.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalrilia.R
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoxScope.SendLinkScreen(
    communityViewModel: CommunityViewModel
) {
    // Resolved through Koin, unlike communityViewModel, which the caller supplies.
    val viewModel = koinViewModel<SendEmailViewModel>()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Collected as Compose state, so each new emission recomposes the field, the error text and
    // the button.
    val uiState by viewModel.uiState8.collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this column all the height that CommunityContent and the footer don't
        // use, so those two stay at the bottom while the form scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo is optional; when the theme has none, nothing takes its place and the
            // spacer below follows directly.
            AppTheme.images.logo?.let { logo ->
                Image(
                    logo,
                    contentDescription = null,
                    modifier = Modifier
                        .height(48.dp)
                        .semantics { },
                    contentScale = ContentScale.Fit
                )
            }
            Spacer(Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.send_link_header),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.send_link_text1),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(48.dp))
            Text(
                text = stringResource(R.string.send_link_text2),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.onBackground,
                style = AppTheme.typography.bodyMediumEmphasized
            )
            Spacer(Modifier.height(16.dp))
            // Every keystroke goes to onEmailChange and the field shows uiState.email back, so the
            // view model owns the text. Pressing Done hides the keyboard before calling sendLink,
            // which is the same action as the bottom button.
            AppTextField(
                value = uiState.email,
                onValueChange = { viewModel.onEmailChange(it) },
                modifier = Modifier.fillMaxWidth(),
                isError = uiState.isEmailError,
                textStyle = AppTheme.typography.bodyMedium,
                label = stringResource(R.string.send_link_text3),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    viewModel.sendLink()
                }),
                singleLine = true
            )
            // Shown only while uiState carries a message; the spacer sits inside the let, so no
            // gap is left when the message is null.
            uiState.errorMessage?.let { message ->
                Spacer(Modifier.height(16.dp))
                Text(
                    text = message.asString(),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.error,
                    style = AppTheme.typography.bodySmall
                )
            }
        }
        // Placed outside the scrolling column, so it keeps its place while the form scrolls.
        CommunityContent(communityViewModel)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.surface, RectangleShape)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Hidden while the software keyboard is open
            if (!WindowInsets.isImeVisible) {
                SendLinkFooter(null)
            }
            // Enabled and shown as loading according to uiState.isButtonEnabled and
            // uiState.isLoading.
            PrimaryButton(
                text = stringResource(R.string.send_link_btn_retrieve),
                onClick = viewModel::sendLink,
                modifier = Modifier.fillMaxWidth(),
                enabled = uiState.isButtonEnabled,
                isLoading = uiState.isLoading
            )
        }
    }
}
