package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The profile summary of the user [userId]: their nickname and bio as the server has them, under
 * a bar that goes back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun profileSummaryScreen(navigator: NavHostController, userId: String, modifier: Modifier?) {
    UiHelper.ShowOctopusUi {
        // The key holds the profile id, so each profile keeps its own view model.
        val viewModel: ProfileViewModel =
            koinViewModel(key = "profileSummary_$userId") { parametersOf(userId) }
        val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { navigator.navigateUp() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            }
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                val profile = uiState.profile
                if (profile == null) {
                    if (uiState.isLoading) CircularProgressIndicator()
                } else {
                    Text(profile.nickname)
                    profile.bio?.let { Text(it) }
                }
            }
        }
    }
}
