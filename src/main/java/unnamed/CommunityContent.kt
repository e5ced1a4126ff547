/*
 * Renders the community screen inside UiHelper.ShowOctopusUi. It gets a GamificationViewModel3
 * from Koin, collects its UI state and community-access flow in a lifecycle-aware way, and routes
 * its one-shot UI events to navigation. When access is open the SurfaceContainer fills the padded
 * Box; otherwise the caller's notLoggedContent lambda draws there instead. A gamification sheet
 * can overlay either branch.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.MissingOnNavigateToLoginException
import com.dalnoren.sdk.MissingOnNavigateToProfileEditException
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun CommunityContent(
    context: NavHostController,
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    notLoggedContent: (@Composable BoxScope.(GamificationViewModel3) -> Unit),
) = UiHelper.ShowOctopusUi {
    val viewModel: GamificationViewModel3 = koinViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val uiEvents = viewModel.uiEventChannel
    val navigationHandler = LocalNavigationHandler.current
    // An SSO connection makes the handler's login callback mandatory. A missing handler or
    // callback throws during composition, and a non-SSO connection leaves it null.
    val onNavigateToLogin = when (viewModel.isSsoConnection) {
        true -> {
            navigationHandler?.navigateToLogin ?: throw MissingOnNavigateToLoginException()
        }
        false -> null
    }
    // Profile editing follows the same rule whenever the app manages profile fields.
    val onNavigateToProfileEdit = when (viewModel.hasAppManagedFields) {
        true -> {
            navigationHandler?.navigateToProfileEdit
                ?: throw MissingOnNavigateToProfileEditException()
        }
        false -> null
    }
    val isCommunityOpen by viewModel.communityAccessFlow.collectAsStateWithLifecycle()

    // Because the key is Unit, collection starts once per entry into composition. The callbacks
    // passed here are the ones captured by that first composition.
    LaunchedEffect(Unit) {
        uiEvents.collectUiEvents(
            navController = context,
            navigationHandler = navigationHandler,
            onNavigateToLogin = onNavigateToLogin,
            onNavigateToProfileEdit = onNavigateToProfileEdit,
        )
    }
    Box(
        modifier = modifier.background(AppTheme.colors.background, RectangleShape),
    ) {
        if (isCommunityOpen) {
            SurfaceContainer(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .padding(contentPadding),
                gamificationViewModel = viewModel,
            )
        } else {
            notLoggedContent(viewModel)
        }

        // The sheet shows only when showGamificationSheet is true and the config carries
        // gamification data. remember keeps the dismiss reference stable across recompositions.
        uiState.takeIf { it.showGamificationSheet }?.communityConfig?.gamification?.let { gamificationData ->
            GamificationSheet(
                gamificationData,
                remember(viewModel) { viewModel::onRewardSheetDismiss },
                null,
            )
        }
    }

    AudioStateContent(viewModel)
}
