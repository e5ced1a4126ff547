package unnamed

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalrilia.JalriliaApplication
import com.jalrilia.coach.CoachUiState
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.filter.BaseFilterOption
import com.jalrilia.filter.BooleanFilterOption
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.user.UserObject

/*
 * Names the first commit's browse sections (ContentSectionsKt.kt) call that no file holds, written from those
 * calls with only the members they use.
 */

/** The browse screen's view model, under the name its screen gives it (the activity's browse view model). */
typealias TrainingContentViewModel = TrainingContentViewModel2

/** The featured section's data (contentDetailSection): the featured row's contents. */
typealias FeaturedContent = List<TrainingState>

/** Whether the app runs on a phone or tablet: the browse openings take the TV's destinations otherwise. */
fun TrainingContentViewModel2.isMobile(): Boolean = !appContext.isTv

/** The app's preferences, as the free ride's opening records the page it came from. */
fun Context.sharedPreferences(): SharedPreferences = AppPreferences.getPreferences(this)

/**
 * Whether the app's build offers [content] itself (its features name it, as "new_interface" names the new
 * interface): the free ride then opens the newer training screen. Chosen, for review.
 */
fun Context.hasPermission(content: JalriliaContent): Boolean =
    (applicationContext as? JalriliaApplication)?.getAppConfig()?.features?.contains(content.key) == true

/** The prompt the browse screen offers to resume a playback; promptPlayback reads whether it shows. */
data class PlaybackPrompt(val isVisible: Boolean)

/** A playlist as the TV's playlist screen takes it in its route (openPlaylist copies it from the playlist). */
data class FilterState(
    val id: Int,
    val title: String,
    val thumbnailSmall: String?,
    val thumbnailLarge: String?,
    val numberVideo: Int,
    val author: UserObject,
    val isFavorite: Boolean,
    val totalDistanceInMeter: Int,
    val totalDurationInSecond: Int,
    val description: String,
)

/** What the sport picker knows of the equipment: whether it has the TV sense, and the sports it offers. */
class EquipmentPickerState(val hasTvSense: Boolean = false, val sports: List<JalriliaSport> = JalriliaSport.entries)

val LocalEquipmentState = staticCompositionLocalOf { EquipmentPickerState() }

/** Whether the user follows [userId]: the user's context holds no followings, so none is followed. Stand-in. */
fun UserContext.isFollowing(userId: Int): Boolean = false

/** The coach as a user, for the avatar of the coach's card. */
fun CoachUiState.user(): UserObject = UserObject(id = id, username = username, fullname = fullname, avatarUrl = avatarUrl)

/** A section's title; a tap on it runs [onActionClick] when there is one (an event's ranking). */
@Composable
fun SectionTitle(
    title: String,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp),
    onActionClick: (() -> Unit)? = null,
) {
    val modifier = if (onActionClick != null) Modifier.clickable(onClick = onActionClick) else Modifier
    Text(title, style = MaterialTheme.typography.titleMedium, modifier = modifier.padding(contentPadding))
}

/** The loading indicator of [size]. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, size: Dp = 80.dp) {
    CircularProgressIndicator(modifier.size(size))
}

/** A title's place while it loads. */
@Composable
fun TitlePlaceholder() {
    Box(Modifier.width(120.dp).height(16.dp).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp)))
}

/** A user's avatar of [size]: the initial of the user's name in a circle, marked when followed (in the feed, when online). */
@Composable
fun UserAvatar(modifier: Modifier = Modifier, user: com.jalrilia.common.HasAvatar?, isFollowing: Boolean, size: Dp = 40.dp) {
    val color = if (isFollowing) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondaryContainer
    Box(modifier.size(size).background(color, CircleShape), contentAlignment = Alignment.Center) {
        Text(user?.username?.take(1)?.uppercase() ?: "", style = MaterialTheme.typography.titleLarge)
    }
}

/** The contents and the sport to browse: a chip a content, the content shown selected, then the sport. */
@Composable
fun ContentSportSelector(
    contents: List<JalriliaContent>,
    content: JalriliaContent,
    onContentSelected: (JalriliaContent) -> Unit,
    sport: JalriliaSport,
    onSportSelected: (JalriliaSport) -> Unit,
) {
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        contents.forEach { FilterChip(it == content, { onContentSelected(it) }, { Text(it.key) }) }
        FilterChip(true, { onSportSelected(sport) }, { Text(sport.apiName) })
    }
}

/** The browse screen's top bar: the sports to pick from, the TV sense and the premium offer's entries. */
@Composable
fun BrowseTopBar(
    hasTvSense: Boolean,
    isPremium: Boolean,
    sports: List<JalriliaSport>,
    onSearch: () -> Unit,
    onProfile: () -> Unit,
    onTvSense: () -> Unit,
    onSportPicker: () -> Unit,
    onPremium: () -> Unit,
    config: BaseContext,
) {
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        sports.forEach { Text(it.apiName, Modifier.clickable(onClick = onSportPicker)) }
    }
}

/** A list of items, each opening [onClick]. */
@Composable
fun FilterItemList(items: List<Any?>, onClick: (Any?) -> Unit) {
    Column { items.forEach { item -> Text(item.toString(), Modifier.clickable { onClick(item) }.padding(16.dp)) } }
}

/** A filter's options as check boxes: a click opens the option, a check changes it. */
@Composable
fun ListItemsContent(
    options: List<BooleanFilterOption<*>>,
    onClick: (BaseFilterOption<*, *>) -> Unit,
    onCheckedChange: (BaseFilterOption<*, *>) -> Unit,
) {
    Column {
        options.forEach { option ->
            Row(Modifier.clickable { onClick(option) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(false, { onCheckedChange(option) })
                Text(stringResource(option.titleRes))
            }
        }
    }
}

/** The availability filter's options as radio buttons, [selected] the chosen option's id. */
@Composable
fun AvailabilityFilterList(
    isChecked: Boolean,
    options: List<BaseFilterOption<*, *>>,
    onCheckedChange: (BaseFilterOption<*, *>) -> Unit,
    selected: Int?,
    onSelected: (Int) -> Unit,
) {
    Column {
        options.forEach { option ->
            Row(Modifier.clickable { onSelected(option.id) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(isChecked && selected == option.id, { onCheckedChange(option) })
                Text(stringResource(option.titleRes))
            }
        }
    }
}

/** Asks the notifications' permission (Android 13 on) once [requested] turns true; [onResult] hears the answer. Chosen, for review. */
@Composable
fun PermissionRequest(requested: Boolean, onResult: (Boolean) -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onResult)
    LaunchedEffect(requested) {
        if (requested && Build.VERSION.SDK_INT >= 33) launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
