@file:JvmName("ReportContentComposable")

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
 * Reporting the post, comment or reply [contentId]: the report reasons to choose from and the
 * button that sends them, in the community host, under a bar that goes back.
 */
@Composable
fun reportContentScreen(navigator: NavHostController, contentId: String, modifier: Modifier?) {
    CommunityContent(context = navigator, modifier = modifier ?: Modifier) { community ->
        // The key holds the content id, so each reported item keeps its own view model.
        val viewModel: ContentReportUseCase = koinViewModel(key = "reportContent_$contentId") { parametersOf(contentId) }
        BackBarScaffold(onBack = { navigator.navigateUp() }) {
            ReportReasonsSheet(viewModel, Modifier.fillMaxSize(), community, stringResource(R.string.report_content_title))
        }
    }
}
