package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.OctopusDestination
import com.jalrilia.training.R
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The profile summary of the user [userId]: their nickname and bio as the server has them, under
 * a bar that goes back.
 */
@Composable
fun profileSummaryScreen(navigator: NavHostController, userId: String, modifier: Modifier?) {
    UiHelper.ShowOctopusUi {
        // The key holds the profile id, so each profile keeps its own view model.
        val viewModel: ProfileViewModel =
            koinViewModel(key = "profileSummary_$userId") { parametersOf(userId) }
        val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
        BackBarScaffold(onBack = { navigator.navigateUp() }, modifier = modifier ?: Modifier) {
            val profile = uiState.profile
            if (profile == null) {
                if (uiState.isLoading) CircularProgressIndicator()
            } else {
                Text(profile.nickname)
                profile.bio?.let { Text(it) }
                // Offered when the current user may report this profile.
                if (profile.canBeReported(uiState.currentUserProfile)) {
                    TextButton(onClick = { navigator.navigate(OctopusDestination.ReportUser(userId)) }) {
                        Text(stringResource(R.string.community_report))
                    }
                }
            }
        }
    }
}
