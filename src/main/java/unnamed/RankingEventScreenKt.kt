/*
 * Builds the Compose UI for an event detail screen and its ranking lists. EventDetailScreen reads
 * the view model's flows, starts loadEvent once, and nests the screen body inside two modal bottom
 * sheet layouts: EventBannerCard, whose sheet shows the event period and a register button, and
 * RankingCard, whose sheet is a 1dp spacer. EventStatusContent uses the event's state and the
 * account's access to choose between a ranking list, a register button and a join button, then
 * shows the information, description and podium sections. The view model's registration flow is
 * shared state: EventLoadingIndicator reads it to set the register button's state wherever that
 * button appears.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalrilia.LocalUserContext
import com.jalrilia.LocalUser
import com.jalrilia.UiState
import com.jalrilia.advertisement.RankingCountry
import com.jalrilia.challenge.EventMode
import com.jalrilia.challenge.EventUIState
import com.jalrilia.common.HasAvatar
import com.jalrilia.event.UserScore
import com.jalrilia.ranking.RankUIState
import com.jalrilia.training.R
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ActivityStatus as EventStatus
import unnamed.AppColorsProvider.LocalAppColors
import unnamed.ChallengeViewModel as EventViewModel

/**
 * Wraps content in a bottom sheet layout whose sheet holds only a 1dp spacer; sheetState decides
 * whether that sheet is shown, and the zero corner radii give the sheet a square top.
 */
@Composable
fun RankingCard(sheetState: ModalBottomSheetState, id: Int, title: String, content: @Composable () -> Unit) {
    ModalBottomSheetLayout(
        sheetContent = { Spacer(Modifier.height(1.dp)) },
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp),
        sheetBackgroundColor = LocalAppColors.current.background,
        sheetContentColor = LocalAppColors.current.content,
        content = { content() },
    )
}

/**
 * Wraps content in a bottom sheet that shows the event period, padded by 16dp, above the register
 * button; the button's click here only hides the sheet.
 */
@Composable
fun EventBannerCard(
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    state: EventUIState,
    viewModel: EventViewModel,
    content: @Composable () -> Unit,
) {
    ModalBottomSheetLayout(
        sheetContent = {
            EventPeriodInfo(state, LocalContext.current, Modifier.padding(16.dp))
            EventLoadingIndicator(viewModel) {
                // hide() is a suspend function that animates the sheet closed, so it must be
                // launched in the caller's scope instead of being called inside the click lambda.
                scope.launch { sheetState.hide() }
            }
        },
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        sheetBackgroundColor = LocalAppColors.current.background,
        sheetContentColor = LocalAppColors.current.content,
        content = { content() },
    )
}

/**
 * eventViewModel defaults to viewModel(), so a caller that passes nothing gets the instance scoped
 * to the current ViewModelStoreOwner.
 */
@Composable
fun EventDetailScreen(
    navigator: NavController,
    state: EventUIState,
    eventType: String,
    eventId: Int?,
    userId: Int?,
    clubId: Int?,
    championshipId: Int?,
    eventViewModel: EventViewModel = viewModel(),
) {
    val scope = rememberCoroutineScope()
    val user = LocalUser.current
    val context = LocalContext.current
    val tracker = LocalEventTracker.current
    // collectAsState subscribes to each flow, and every emission recomposes the parts of this
    // screen that read the value.
    val header = eventViewModel.eventDetails.collectAsState()
    val screenState = eventViewModel.screenState.collectAsState()
    // rememberSaveable keeps this flag across configuration changes, while showDialog below uses
    // plain remember and resets to false when the activity is recreated.
    val selection = rememberSaveable { mutableStateOf(false) }
    // The two sheet states are independent and both start hidden; confirmValueChange always
    // returns true, so every requested transition is accepted.
    val infoSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
    )
    val joinSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
    )
    val showDialog = remember { mutableStateOf(false) }
    // With Unit as the key, the effect runs once each time the screen enters composition, so
    // recompositions caused by new flow values don't call loadEvent again, and new argument values
    // don't reload either.
    LaunchedEffect(Unit) {
        eventViewModel.loadEvent(championshipId, userId, clubId, eventId, tracker, context, state)
    }
    // The nesting order puts the join sheet (EventBannerCard) outermost and the info sheet
    // (RankingCard) inside it, around the screen body.
    UiState.Loading.onSuccess(screenState.value.event) { event ->
        EventBannerCard(joinSheetState, scope, state, eventViewModel) {
            RankingCard(infoSheetState, 0, eventType) {
                EventScreenBody(navigator, event, header.value, selection, showDialog, user, context)
            }
        }
    }
}

/**
 * Emits two stacked columns: an action area whose content depends on the event's state, then an
 * information area with banners, period, description and, for ranked events, a podium.
 */
@Composable
fun EventStatusContent(
    state: EventUIState,
    score: UserScore,
    accountState: AccountState,
    viewModel: EventViewModel,
    onJoinClick: () -> Unit,
    rankings: UiState<RankUIState>,
    onRegisterClick: () -> Unit,
) {
    val accessPolicy = viewModel.accessPolicy
    val context = LocalContext.current
    val colors = LocalAppColors.current
    val typography = LocalTypography.current
    Column(Modifier.background(colors.background, RectangleShape)) {
        Spacer(Modifier.padding(vertical = 16.dp))
        Box(Modifier.padding(horizontal = 16.dp, vertical = 0.dp)) {
            EventHeader(event = state, color = colors.content)
        }
        val isAccessible = state.isFree
        val isRanked = state.isRanked
        val isRegistered = state.isParticipated
        Row(Modifier.padding(16.dp).fillMaxWidth(1f)) {
            // The when is a statement, so a state value not listed here leaves the row empty
            // instead of failing to compile.
            when (state.state) {
                EventStatus.COMPLETED -> {
                    // A finished event shows the ranking list with the user's score only to
                    // registered users; all others see a closed panel, topped by a ranked badge
                    // when the event is ranked.
                    if (isRegistered) {
                        EventRankingList(state, rankings, score)
                    } else {
                        Column(Modifier.fillMaxWidth(1f).background(colors.surface, RoundedCornerShape(8.dp))) {
                            if (isRanked) {
                                Row(
                                    modifier = Modifier
                                        .background(colors.surface, RoundedCornerShape(topStart = 8.dp, bottomEnd = 0.dp))
                                        .padding(16.dp, 8.dp, 16.dp, 4.dp),
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                ) {
                                    Icon(
                                        painterResource(R.drawable.ic_event_ranked),
                                        contentDescription = null,
                                        modifier = Modifier.size(20.dp),
                                        tint = Color.White,
                                    )
                                    Text(stringResource(R.string.event_ranked), color = Color.White, style = typography.bodyMedium)
                                }
                            }
                            Text(
                                stringResource(R.string.event_closed),
                                Modifier.padding(vertical = 14.dp).fillMaxWidth(1f),
                                color = Color.White,
                                textAlign = TextAlign.Center,
                                style = typography.bodyMedium,
                            )
                        }
                    }
                }
                EventStatus.UPCOMING -> {
                    val account = accountState.account
                    // && binds tighter than ||, so this reads as (feature available AND
                    // (subscriber OR trialing)) OR free. A free event passes for any account,
                    // while a subscriber fails on a paid event if the feature isn't available.
                    if (Feature.EVENT_PARTICIPATION.isAvailable(accessPolicy, account) &&
                        (account.isSubscriber() || account.isTrialing()) || isAccessible
                    ) {
                        // Users who can take part see the ranking list once registered and the
                        // register button before that; the button's click goes to onRegisterClick.
                        if (isRegistered) {
                            EventRankingList(state, rankings, score)
                        } else {
                            EventLoadingIndicator(viewModel, onRegisterClick)
                        }
                    } else {
                        // weight(1f) lets the join button take the whole width of the row.
                        PrimaryButton(
                            Modifier.weight(1f).height(48.dp),
                            stringResource(R.string.event_join),
                            onClick = onJoinClick,
                        )
                    }
                }
                // Active events follow exactly the same access and registration rules as upcoming
                // ones.
                EventStatus.ACTIVE -> {
                    val account = accountState.account
                    if (Feature.EVENT_PARTICIPATION.isAvailable(accessPolicy, account) &&
                        (account.isSubscriber() || account.isTrialing()) || isAccessible
                    ) {
                        if (isRegistered) {
                            EventRankingList(state, rankings, score)
                        } else {
                            EventLoadingIndicator(viewModel, onRegisterClick)
                        }
                    } else {
                        PrimaryButton(
                            Modifier.weight(1f).height(48.dp),
                            stringResource(R.string.event_join),
                            onClick = onJoinClick,
                        )
                    }
                }
            }
        }
        Spacer(Modifier.padding(vertical = 16.dp))
    }
    Column(Modifier.background(colors.surface, RectangleShape)) {
        SectionTitle(stringResource(R.string.event_information))
        // The ranked and multi-mode banners are checked separately, so an event can show both.
        if (state.isRanked) {
            InfoBanner(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) { RankedEventNotice() }
        }
        if (state.eventMode == EventMode.MULTI_MODE) {
            InfoBanner(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) { MultiModeNotice() }
        }
        BoxWithConstraints(Modifier.fillMaxWidth(1f)) {
            EventPeriodInfo(state, context)
        }
        SectionTitle(stringResource(R.string.event_description))
        // The goal text starts collapsed to three lines and can be expanded.
        ExpandableText(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = state.goal,
            maxLines = 3,
            expandable = true,
        )
        Spacer(Modifier.height(16.dp))
        // The divider, title and podium row appear only for ranked events, and the podium is drawn
        // only from a successful rankings value.
        if (state.isRanked) {
            HorizontalDivider(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), color = colors.divider)
            SectionTitle(
                stringResource(R.string.event_podium),
                contentPadding = PaddingValues(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
            )
            Row(
                modifier = Modifier.fillMaxWidth(1f).wrapContentHeight().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                UiState.Loading.onSuccess(rankings) { ranking ->
                    RankingPodium(ranking)
                }
            }
        }
    }
}

/**
 * Draws a plain, non-highlighted ranking row with a no-op click only when the state has a rank,
 * the ranking feature is available to the account and a user is present; the user object serves
 * only as that null check.
 */
@Composable
fun RankingUserInfo(
    state: RankUIState?,
    user: UserObject?,
    tab: RankingTab,
    accessPolicy: AccessPolicy,
    account: UserContext,
) {
    if (state?.rank != null) {
        if (Feature.RANKING.isAvailable(accessPolicy, account)) {
            if (user != null) {
                RankingRow(highlighted = false, state = state, tab = tab, onClick = {})
            }
        }
    }
}

@Composable
fun EventPeriodInfo(state: EventUIState, context: Context, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(24.dp)) {
        // Start and end are multiplied by a Long 1000 before formatting, so a value such as
        // 3,000,000 becomes 3,000,000,000 without overflowing Int.
        val period = "${formatDate(context, state.startDate * 1000L, true)} - " +
            formatDate(context, state.endDate * 1000L, true)
        InfoRow(R.drawable.ic_event_period, period, LocalAppColors.current.content)
        // The !! throws a NullPointerException if the sport has no icon resource.
        val iconRes = state.sport.iconRes!!
        val participants = state.totalParticipants.toString()
        val tint = LocalAppColors.current.content
        val completion = state.metricCompletion
        // The subtitle fills the completion format string with the metric value, formatted by the
        // first MetricUnit whose type matches. If no unit matches, the format is filled with an
        // empty string, and with no completion the subtitle is null and hidden.
        val completionText = if (completion != null) {
            val format = stringResource(R.string.event_completion)
            val metricType = completion.type
            val unit = MetricUnit.entries.firstOrNull { it.type == metricType }
            val value = if (unit != null) formatMetricValue(unit, completion.value) else ""
            // String.format uses the default locale, which can affect how the inserted value
            // looks.
            String.format(format, value)
        } else {
            null
        }
        InfoRow(iconRes, participants, tint, completionText)
        InfoRow(R.drawable.ic_event_award, state.award, LocalAppColors.current.content)
    }
}

/**
 * Shows the user's score card when rankings load successfully and a spinner while they are
 * loading.
 */
@Composable
fun EventRankingList(state: EventUIState, rankings: UiState<RankUIState>, score: UserScore) {
    UiState.Loading.onSuccess(rankings) { ranking ->
        UserScoreCard(state, score, ranking)
    }
    UiState.Loading.onLoading(rankings) {
        CircularProgressIndicator()
    }
}

/**
 * Renders the register button, whose look follows the registration flow: Success maps to SUCCESS,
 * Loading to LOADING and every other value to IDLE.
 */
@Composable
fun EventLoadingIndicator(viewModel: EventViewModel, onClick: () -> Unit) {
    val registration = viewModel.registration.collectAsState()
    // The button is disabled while registration is loading, which blocks repeated taps during a
    // pending request.
    val enabled = registration.value !is UiState.Loading
    val value = registration.value
    StatefulButton(
        Modifier.fillMaxWidth(1f),
        when (value) {
            is UiState.Success<*> -> ButtonState.SUCCESS
            is UiState.Loading -> ButtonState.LOADING
            else -> ButtonState.IDLE
        },
        R.string.event_register,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Top alignment keeps the icon level with the first line when the text or subtitle wraps; the gray
 * subtitle row exists only when subtitle is non-null.
 */
@Composable
fun InfoRow(iconRes: Int, text: String, tint: Color, subtitle: String? = null) {
    val typography = LocalTypography.current
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        Icon(ImageVector.vectorResource(iconRes), contentDescription = null, tint = tint)
        Column {
            Text(text, Modifier.padding(top = 2.dp), color = Color.White, style = typography.bodyMedium)
            if (subtitle != null) {
                Text(subtitle, Modifier.padding(top = 2.dp), color = Color.Gray, style = typography.bodySmall)
            }
        }
    }
}

/**
 * Renders nothing when countries is null. Otherwise it shows the titled country list, whose title
 * action calls onCountryClick, followed by a header for the selected country built from the pair's
 * Int and country when the country half is non-null.
 */
@Composable
fun CountryRankingList(
    countries: List<RankingCountry>?,
    selectedCountryPair: Pair<Int, RankingCountry?>,
    onCountryClick: () -> Unit,
) {
    val country = selectedCountryPair.second
    if (countries != null) {
        SectionTitle(stringResource(R.string.event_ranking), onActionClick = onCountryClick)
        RankingList(
            countries = countries,
            tab = RankingTab.COUNTRY,
            onUserClick = {},
            onPositionClick = {},
        )
        if (country != null) {
            CountryRankHeader(country, selectedCountryPair.first)
        }
    }
}

@Composable
fun RankingListSection(
    rankings: List<RankUIState>?,
    isLoading: Boolean = false,
    tab: RankingTab,
    onClick: () -> Unit,
    onUserClick: (UserObject) -> Unit,
    onPositionClick: (Int) -> Unit,
) {
    // The title is hidden while loading; once loaded, it gets a clickable action only when
    // rankings is non-null. The list below is always drawn and receives the loading flag itself.
    if (!isLoading) {
        if (rankings != null) {
            SectionTitle(stringResource(R.string.event_ranking), onActionClick = onClick)
        } else {
            SectionTitle(stringResource(R.string.event_ranking))
        }
    }
    RankingList(
        isLoading,
        rankings,
        tab = tab,
        onUserClick = onUserClick,
        onPositionClick = onPositionClick,
    )
}

/**
 * Clicking anywhere in the row reports avatar.id to onClick.
 */
@Composable
fun UserAvatarRow(avatar: HasAvatar, name: String, value: String, onClick: (Int) -> Unit) {
    val colors = LocalAppColors.current
    val typography = LocalTypography.current
    Row(
        modifier = Modifier.clickable(onClick = { onClick(avatar.id) }),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val account = LocalUserContext.current
        // The avatar is marked as the current user's only when a user context is provided and it
        // recognises this id; a missing context counts as not current.
        UserAvatar(Modifier, avatar, account != null && account.isCurrentUser(avatar.id))
        Spacer(Modifier.width(8.dp))
        // The name takes weight 1 and the value weight 2, so the value gets two thirds of the
        // width left after the avatar and spacers, and a long name is cut to one line with an
        // ellipsis.
        Text(
            name,
            Modifier.weight(1f),
            color = colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.bodyMedium,
        )
        Spacer(Modifier.padding(end = 8.dp))
        Text(
            value,
            Modifier.weight(2f).padding(end = 8.dp),
            color = colors.textSecondary,
            textAlign = TextAlign.End,
            style = typography.bodySmall,
        )
    }
}
