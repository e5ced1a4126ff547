/*
 * Builds a screen around the user's nickname as a composable lambda that takes a
 * CommunityViewModel. It gets an EditProfileViewModel from Koin, scoped to the current
 * LocalViewModelStoreOwner, and recomposes whenever that view model's uiState changes. The layout
 * stacks three parts: a weighted, scrolling column of texts and an image, then the community link
 * content, then a bottom bar whose two buttons call editNickname and confirmNickname. The state's
 * isLoading value goes to both buttons, and a null profile shows an empty nickname.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.androidx.compose.koinViewModel

/**
 * Holds the screen as a stored lambda value rather than a function, so callers can pass it
 * wherever a composable with this receiver type is expected.
 */
object NicknameScreenComposables {
    // Invoke the nickname screen here, call the viewmodel to get the current user
    val nicknameScreen: @Composable kv1.(CommunityViewModel) -> Unit = { communityViewModel ->
        // nickname editing screen
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val viewModel: EditProfileViewModel = koinViewModel(viewModelStoreOwner = owner)
        val state by viewModel.uiState.collectAsState()
        val profile = state.profile
        val nickname = profile?.nickname ?: ""

        Column(modifier = Modifier.fillMaxSize()) {
            // Scrollable content above the action bar
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // fillMaxWidth is what lets TextAlign.Center take effect, since alignment only
                // applies within the Text's own bounds; every text below uses the same pairing.
                Text(
                    text = stringResource(R.string.oc_community_quest_mismatch_content_nickname),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = primaryTextStyle(AppTheme.typography.headlineSmall),
                )
                // The vertical gaps are 24, 16, 8 and 16 dp, placed between the headline, image,
                // greeting, nickname and security note.
                Spacer(modifier = Modifier.height(24.dp))
                // The image is fixed at 144 dp square, whatever the screen width.
                ResourceImage(2131231987, Modifier.size(144.dp), "Congrats", null, null, false)
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.oc_community_quest_mismatch_text_hi),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = primaryTextStyle(AppTheme.typography.titleMedium),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // This text takes its style from headlineSmall with bold weight copied in, unlike
                // the other texts, which go through primaryTextStyle or secondaryTextStyle; it
                // shows an empty string whenever profile is null.
                Text(
                    text = nickname,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.oc_community_quest_mismatch_content_security),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = secondaryTextStyle(AppTheme.typography.bodyMedium),
                )
            }
            // This sits outside the weighted column, so it never scrolls; Column measures it and
            // the bottom bar first, and the weight(1f) area gets only the height left over.
            CommunityLinkContent(communityViewModel)
            // Bottom action bar
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.surface)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Both buttons read state.isLoading from the same collected state, so they change
                // together; their callbacks are method references bound to this viewModel
                // instance.
                SecondaryButton(
                    stringResource(R.string.oc_community_quest_mismatch_content_guidelines),
                    viewModel::editNickname,
                    Modifier.fillMaxWidth(),
                    false,
                    state.isLoading,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Unlike SecondaryButton, this call takes the callback first and the label third,
                // so check the order when editing these positional arguments.
                PrimaryButton(
                    viewModel::confirmNickname,
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.oc_community_quest_mismatch_content_asap),
                    null,
                    null,
                    false,
                    state.isLoading,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Footer sits inside the bar's surface background and padding, below the confirm
                // button.
                Footer(null)
            }
        }
    }
}
