@file:JvmName("ComposeHelpers3")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.jalrilia.training.R
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Reporting the user [userId]: the report reasons to choose from and the button that sends them,
 * in the community host, under a bar that goes back.
 */
@Composable
fun reportUserScreen(navigator: NavHostController, userId: String, modifier: Modifier?) {
    // The community host runs the view model's navigation, as on the other screens.
    CommunityContent(context = navigator, modifier = modifier ?: Modifier) { community ->
        // The key holds the user id, so each reported user keeps its own view model.
        val viewModel: UserReportSubmitter = koinViewModel(key = "reportUser_$userId") { parametersOf(userId) }
        BackBarScaffold(onBack = { navigator.navigateUp() }) {
            ReportReasonsSheet(viewModel, Modifier.fillMaxSize(), community, stringResource(R.string.report_user_title))
        }
    }
}
