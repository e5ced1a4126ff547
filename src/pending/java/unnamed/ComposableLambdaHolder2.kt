/*
 * Holds a dialog body drawn in a BoxScope: a full-size column with a scrolling list of three link
 * rows above CommunityLinkContent, plus PageContentHost aligned to the Box's bottom center over
 * it. Each row's click handler is built from a Koin-resolved ViewModelImpl, the current Context
 * and the current theme.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import org.koin.androidx.compose.koinViewModel

object ComposableLambdaHolder2 {
    /**
     * The CommunityViewModel argument only reaches PageContentHost; the link rows use the
     * separately resolved ViewModelImpl.
     */
    val viewModelDialogContent: @Composable BoxScope.(CommunityViewModel) -> Unit = { viewModel ->
        val context = LocalContext.current

        val linksViewModel = koinViewModel<ViewModelImpl>()

        val theme = currentTheme()

        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Scrollable list of community links
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                TextBlock(
                    text = stringResource(R.string.community_label_discord),
                    onClick = remember(linksViewModel, context, theme) {
                        // The remember keys match the constructor arguments, so the handler is
                        // rebuilt whenever the view model, context or theme changes, and is reused
                        // otherwise.
                        DiscordLinkClick(
                            linksViewModel,
                            context,
                            theme
                        )
                    }
                )
                TextBlock(
                    text = stringResource(R.string.community_label_facebook),
                    onClick = remember(linksViewModel, context, theme) {
                        FacebookLinkClick(
                            linksViewModel,
                            context,
                            theme
                        )
                    }
                )
                TextBlock(
                    text = stringResource(R.string.community_label_newsletter),
                    onClick = remember(linksViewModel, context, theme) {
                        NewsletterLinkClick(
                            linksViewModel,
                            context,
                            theme
                        )
                    }
                )
            }

            // Unweighted, so it is measured first and keeps its own height, while the weighted
            // scrolling column above takes the height that remains.
            CommunityLinkContent()
        }

        PageContentHost(
            viewModel,
            modifier = Modifier
                .align(Alignment.BottomCenter)
        )
    }
}
