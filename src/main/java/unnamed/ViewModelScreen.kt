@file:JvmName("ViewModelScreen")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.jalrilia.training.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * The current user's profile summary: their picture, which opens the avatar screen, their
 * nickname and bio, and the button that opens the profile edit screen, under a bar that goes back.
 * [selectedTabIndex] is the tab of their content the route asks for (their posts are not listed
 * yet).
 */
@Composable
fun currentUserProfileSummaryScreen(navigator: NavHostController, modifier: Modifier? = null, selectedTabIndex: Int) {
    // The community host runs the view model's navigation, as on the other screens.
    CommunityContent(context = navigator, modifier = modifier ?: Modifier) {
        // The view model is scoped to the owner's store, so the same owner yields the same instance.
        val viewModel: GamificationViewModel2 = koinViewModel()
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        BackBarScaffold(onBack = { navigator.navigateUp() }) {
            val profile = uiState.profile
            if (profile == null) {
                CircularProgressIndicator()
            } else {
                ProfileAvatarImage(
                    profile,
                    Modifier.fillMaxWidth(),
                    onClick = { ProfileAvatarAction(viewModel, profile).invoke() },
                )
                Text(profile.nickname)
                profile.bio?.let { Text(it) }
                Button(
                    onClick = { viewModel.navigateToProfileEdit(null) },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.community_edit_profile))
                }
            }
        }
    }
}
