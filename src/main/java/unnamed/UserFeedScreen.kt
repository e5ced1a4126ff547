package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.AsyncState
import com.jalrilia.LocalUserContext
import com.jalrilia.training.R
import com.jalrilia.training.user.UserObject

/*
 * The profile screen (the home bar's Profile entry, ProfileScreenDestination; the profile deep link's
 * UserFeedScreen), rewritten from the compiler's lowered form as @Composables: ProfileViewModel2's
 * profile while it loads, its error with a retry, then its content. The lowered content lambda
 * (FeedContent: the header and the activities and contents tabs), the pull-to-refresh and the
 * action overlay (ActionUiState) are in no file; the content is written from what it was handed:
 * the user's name and figures.
 */

/** The profile of [userId] (null: the signed-in user's), as ProfileScreenDestination opens it. */
@Composable
fun UserFeedScreen(userId: Int?, navigator: Navigator, startTab: String?) {
    UserFeedContent(userId, navigator, startTab, null)
}

/** [viewModel] when given, else the owner's ProfileViewModel2 (Hilt's factory). */
@Composable
fun UserFeedContent(userId: Int?, navigator: Navigator, startTab: String?, viewModel: ProfileViewModel2?) {
    val profileViewModel = viewModel ?: viewModel<ProfileViewModel2>()
    val profileState by profileViewModel.state.collectAsState()
    val currentUser = LocalUserContext.current?.apiLoadedUser
    // True when userId is null or matches the loaded user's id.
    val isOwnProfile = remember(userId, currentUser) { userId == null || currentUser != null && userId == currentUser.id }
    Box(modifier = Modifier.fillMaxSize()) {
        when (val state = profileState) {
            is AsyncState.LoadingState -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            is AsyncState.ErrorState -> TextButton(
                onClick = { ProfileViewModel2.loadProfile(userId ?: 0, profileViewModel, isOwnProfile) },
                modifier = Modifier.align(Alignment.Center),
            ) { Text(stringResource(R.string.cover_error)) }
            is AsyncState.SuccessState<*> -> (state.data as? UserObject)?.let { ProfileFigures(it, userId, isOwnProfile, navigator) }
            else -> Unit
        }
    }
}

/**
 * The user's name, followers and followings, and their trainings' count, distance and duration; the
 * badges' figure and the trophies open the success list (as the first commit's BadgeUpdater and
 * TrophiesNavigation do).
 */
@Composable
fun ProfileFigures(user: UserObject, userId: Int?, isOwnProfile: Boolean, navigator: Navigator) {
    val openList = { type: SuccessListType -> navigator.navigate(SuccessListDestination.buildRoute(userId, isOwnProfile, type).route) {} }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(user.displayName, style = MaterialTheme.typography.headlineSmall)
        Row(modifier = Modifier.fillMaxWidth()) {
            ProfileFigure(stringResource(R.string.profile_followers), user.followersCount.toString(), Modifier.weight(1f))
            ProfileFigure(stringResource(R.string.profile_followings), user.followingsCount.toString(), Modifier.weight(1f))
            ProfileFigure(stringResource(R.string.profile_badges), user.badgesCount.toString(), Modifier.weight(1f).clickable { openList(SuccessListType.BADGE) })
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            ProfileFigure(stringResource(R.string.profile_trainings), user.activitiesCount.toString(), Modifier.weight(1f))
            ProfileFigure(
                stringResource(R.string.profile_distance),
                MetricFormatter.formatDistance(user.trainingDistance, true) + " " + MetricFormatter.distanceUnit(user.trainingDistance),
                Modifier.weight(1f),
            )
            ProfileFigure(
                stringResource(R.string.profile_duration),
                MetricFormatter.formatStat(user.trainingDuration) + " " + MetricFormatter.formatStatUnit(user.trainingDuration),
                Modifier.weight(1f),
            )
        }
        TextButton(onClick = { openList(SuccessListType.TROPHIES) }) { Text(stringResource(R.string.profile_trophies)) }
    }
}

/** A figure under its label (the lowered UserCardContent's TitledSection). */
@Composable
fun ProfileFigure(label: String, value: String, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, style = MaterialTheme.typography.titleMedium)
        Text(label, style = MaterialTheme.typography.bodySmall)
    }
}
