/*
 * Composables for a screen listing a user's badges or trophies. BadgeSection and TrophiesSection
 * both hand the current user's id to BadgeListContent, differing only in the SuccessListType they
 * pass. BadgeListContent collects the view model's badge, trophy and paging flows and reloads them
 * on every resume. It then draws a black header row with a back arrow and a title. Below that it
 * shows a badge grid or a trophy list, according to the loading, error or success state of the
 * matching flow. When the API user is known, reaching the end of the list asks the view model for
 * the next page.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrilia.ContentState
import com.jalrilia.LocalUser
import com.jalrilia.LocalUserContext
import com.jalrilia.training.R
import com.jalrilia.badge.BadgeObject
import kotlinx.coroutines.launch

/**
 * The whole column is the click target. The image spans the full width above the name, which is
 * centred and cut to two lines with an ellipsis.
 */
@Composable
fun BadgeItem(
    onClick: () -> Unit,
    badge: BadgeObject,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .clickable { onClick() },
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        BadgeImage(badge, modifier = Modifier.fillMaxWidth())
        Text(
            text = badge.name,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * The id is null when LocalUser provides no user, and that null is passed on to viewModel.load.
 */
@Composable
fun BadgeSection(
    navigator: Navigator,
) {
    BadgeListContent(
        userId = LocalUser.current?.id,
        navigator = navigator,
        colors = SuccessListType.BADGE,
    )
}

/**
 * showHeader does not hide the header row. It only decides whether the next-page effect is
 * installed at the end.
 */
@Composable
fun BadgeListContent(
    userId: Int?,
    showHeader: Boolean = true,
    navigator: Navigator,
    viewModel: BadgeViewModel = hiltViewModel(),
    colors: SuccessListType,
) {
    val badgesState = viewModel.badges.collectAsState()
    val trophiesState = viewModel.trophies.collectAsState()
    // Only the hasNextPage flag is kept from the collected paging state, and it is read again on
    // each recomposition.
    val hasNextPage = viewModel.pagingState.collectAsState().value.pageInfo.hasNextPage
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val user = LocalUserContext.current?.apiLoadedUser

    // The load runs on each resume, not just on first composition, so coming back to the screen
    // fetches the data again for userId and the chosen type.
    OnResumeEffect(onResume = { viewModel.load(userId, colors) })

    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black)
                .padding(top = 40.dp)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                modifier = Modifier
                    .clickable { navigator.navigateBack() }
                    .padding(end = 4.dp),
                tint = Color.White,
            )
            // BADGE selects the badges title, and every other type falls back to the trophies
            // title.
            Text(
                text = stringResource(if (colors == SuccessListType.BADGE) R.string.success_badges_title else R.string.success_trophies_title),
                color = Color.White,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        when (colors) {
            SuccessListType.BADGE -> {
                val badgeCount: Int? = user?.badgesCount
                // A null count becomes 0 both in the number and in the plural choice. For example,
                // badgesCount 3 gives "3 " followed by the quantity-3 form of
                // profile_badges_count.
                val label = pluralStringResource(R.plurals.profile_badges_count, user?.badgesCount ?: 0)
                Text(
                    text = "${badgeCount ?: 0} $label",
                    modifier = Modifier.padding(start = 16.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
                // All three state calls run in the ContentState.Default scope, each given the
                // content for its own case. Retrying from the error view goes through
                // viewModel.retry().
                with(ContentState.Default) {
                    badgesState.value.Loading { LoadingContent() }
                    badgesState.value.Error { ErrorContent(onRetry = { viewModel.retry() }) }
                    badgesState.value.Success { badges -> BadgeGrid(badges, navigator, hasNextPage) }
                }
            }
            SuccessListType.TROPHIES -> {
                with(ContentState.Default) {
                    trophiesState.value.Loading { LoadingContent() }
                    trophiesState.value.Error { ErrorContent(onRetry = { viewModel.retry() }) }
                    // Only the trophy list receives listState, the same state that LoadMoreEffect
                    // watches below.
                    trophiesState.value.Success { trophies -> TrophyList(trophies, hasNextPage, navigator, listState) }
                }
            }
        }
        if (showHeader) {
            // Paging uses the id of the API-loaded user from LocalUserContext, not the userId
            // parameter.
            if (user != null) {
                // Requests the next page once the list has been scrolled to its end
                LoadMoreEffect(listState, 0) {
                    // The scope is tied to this composition, so a pending page load is cancelled
                    // when the screen leaves composition.
                    scope.launch { viewModel.loadNextPage(user.id) }
                }
            }
        }
    }
}

@Composable
fun TrophiesSection(
    navigator: Navigator,
) {
    BadgeListContent(
        userId = LocalUser.current?.id,
        navigator = navigator,
        colors = SuccessListType.TROPHIES,
    )
}
