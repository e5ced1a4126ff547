/*
 * Builds a Compose sheet with a scrolling list of filter sections, then a collapsible list of
 * saved routes, with a fading overlay and an action row pinned to the bottom. RouteFilterSheet
 * holds the screen state (save-dialog visibility, the typed name, the route awaiting delete
 * confirmation and the active route) and turns taps into calls on the callbacks it receives.
 * RouteChooser and RouteListItem draw the routes and report selections and deletes back up to it.
 * A fallback route with id -1 is shown as selected when no saved route matches. SelectionCard is a
 * separate rounded container that highlights caller content when selected.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrilia.ContentType
import com.jalrilia.filter.Filter
import com.jalrilia.metric.UnitType
import com.jalrilia.training.JalriliaSport
import java.util.Calendar
import java.util.Locale
import kotlin.Pair

@Composable
fun RouteFilterSheet(
    context: BaseContext,
    user: UserContext?,
    filters: List<Filter>,
    routes: List<ContentState>,
    onBack: (ContentState) -> Unit,
    onFilterSelected: (ContentState) -> Unit,
    onRouteSelected: (Filter, Boolean) -> Unit,
    onSearch: (ContentState) -> Unit,
    onClear: (String) -> Unit,
    onDismiss: (List<Filter>) -> Unit,
    onApply: (Filter, Boolean) -> Unit,
    onSort: (Filter) -> Int,
    onToggle: ((Filter) -> Unit)?,
    unitType: UnitType,
    sport: JalriliaSport?
) {
    // rememberSaveable keeps the save dialog open across configuration changes.
    val dialogVisible = rememberSaveable { mutableStateOf(false) }
    // Sums onSort over every filter, so filters returning 0, 2 and 1 give 3. An empty filter list
    // gives 0, which disables the save button below.
    val totalCount = filters.map { onSort(it) }.sum()
    // Route waiting for a delete confirmation
    val pendingDelete = rememberSaveable { mutableStateOf<ContentState?>(null) }
    val selectTitle = stringResource(R.string.select_same_track)

    // Both timestamps, and so fallbackRoute, are rebuilt on every recomposition.
    val nowDate = Calendar.getInstance().time
    val updatedDate = Calendar.getInstance().time
    // The id -1 is what RouteListItem checks to hide the delete icon for this entry.
    val fallbackRoute = ContentState(
        -1,
        selectTitle,
        null,
        JalriliaSport.CYCLING,
        ContentType.SCENIC,
        nowDate,
        updatedDate,
        emptyMap()
    )
    // Plain remember, unlike the dialog flags, so the typed name is lost on a configuration
    // change.
    val pendingTitle = remember { mutableStateOf("") }
    // Keyed on routes, so a new list recomputes the selection by matching titles against
    // pendingTitle. For example, pendingTitle "Hill" picks the route titled "Hill", and no match
    // picks fallbackRoute. Between list changes the value keeps whatever RouteChooser last set.
    val activeRoute = remember(routes) {
        mutableStateOf(routes.firstOrNull { it.title == pendingTitle.value } ?: fallbackRoute)
    }

    // Confirm hands the typed name to onClear and then hides the dialog; cancel only hides it.
    if (dialogVisible.value) {
        ShowDialog(
            title = 2132018249,
            text = pendingTitle.value,
            onTextChange = { pendingTitle.value = it },
            onCancel = { dialogVisible.value = false },
            onConfirm = { name ->
                onClear(name)
                dialogVisible.value = false
            }
        )
    }

    // The delete confirmation is visible exactly while a route is pending.
    val sheetVisible = pendingDelete.value != null
    // On confirm, the pending route goes to onSearch, onBack resets to the fallback route, and
    // clearing pendingDelete hides the dialog. Dismiss only clears it.
    DialogBody(
        visible = sheetVisible,
        icon = {
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null
            )
        },
        titleRes = 2132017866,
        title = "",
        onConfirm = {
            pendingDelete.value?.let { onSearch(it) }
            onBack(fallbackRoute)
            pendingDelete.value = null
        },
        onDismiss = { pendingDelete.value = null }
    )

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        // The 76.dp bottom padding lets the last items scroll clear of the action row drawn over
        // the list.
        LazyColumn(
            contentPadding = PaddingValues(bottom = 76.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each filter gets one FilterSection, with the callbacks passed through unchanged.
            items(filters) { filter ->
                FilterSection(filter, context, user, sport, unitType, onRouteSelected, onApply, onToggle, onDismiss)
            }
            item {
                RouteChooser(
                    activeRoute.value,
                    fallbackRoute,
                    routes,
                    { route ->
                        activeRoute.value = route
                        // The local state is updated before onBack so the radio buttons reflect
                        // the choice immediately.
                        onBack(route)
                    },
                    { route -> pendingDelete.value = route }
                )
            }
        }

        // Fades the list out behind the bottom action bar
        GradientOverlay(
            Modifier.fillMaxWidth().height(110.dp),
            Pair(0f, MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0f)),
            Pair(0.5f, MaterialTheme.colorScheme.secondaryContainer),
            Pair(1f, MaterialTheme.colorScheme.secondaryContainer)
        )

        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Passes the whole current filters list to onDismiss.
            LabeledButton(
                text = stringResource(R.string.edit_locations),
                onClick = { onDismiss(filters) }
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The save button appears only when FeatureAccess.canSave allows it, and is
                // enabled only while totalCount is above zero.
                if (FeatureAccess.canSave(context, user)) {
                    IconTextButton(
                        Modifier.height(48.dp),
                        null,
                        stringResource(2132019862),
                        2131232095,
                        totalCount > 0,
                        MaterialTheme.colorScheme.onTertiaryContainer,
                        MaterialTheme.colorScheme.secondaryContainer
                    ) {
                        // Clearing the name first makes the dialog always open with an empty
                        // field.
                        pendingTitle.value = ""
                        dialogVisible.value = true
                    }
                }
                // Sends the currently active route, possibly the fallback, to onFilterSelected.
                TextButton(
                    modifier = Modifier.height(48.dp),
                    text = stringResource(R.string.reset).uppercase(Locale.ROOT),
                    onClick = { onFilterSelected(activeRoute.value) }
                )
            }
        }
    }
}

/**
 * Tapping the row or its radio button both call onItemClick. The delete icon calls onItemDelete,
 * which does nothing by default.
 */
@Composable
fun RouteListItem(
    route: ContentState,
    selected: ContentState,
    onItemClick: (ContentState) -> Unit,
    onItemDelete: (ContentState) -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onItemClick(route) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // basicMarquee scrolls long titles within one line, and weight gives the text all width
        // not used by the trailing controls.
        Text(
            text = route.title,
            modifier = Modifier.basicMarquee().padding(16.dp).weight(1f),
            color = AppColors.onBackground,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
        Row(
            modifier = Modifier.padding(start = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fallback entry (id -1) cannot be deleted
            if (route.id != -1) {
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(2132018367),
                    modifier = Modifier.size(24.dp).clickable { onItemDelete(route) },
                    colorFilter = ColorFilter.tint(AppColors.onBackground)
                )
            }
            // Selection compares ids rather than instances, so a freshly rebuilt fallback with id
            // -1 still shows as selected.
            val chosen = route.id == selected.id
            RadioButton(
                selected = chosen,
                onClick = { onItemClick(route) },
                enabled = true,
                colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colorScheme.tertiary)
            )
        }
    }
}

/**
 * Lists routes in the given order under a header that toggles expansion.
 */
@Composable
fun RouteChooser(
    current: ContentState,
    fallback: ContentState,
    routes: List<ContentState>,
    onSelect: (ContentState) -> Unit,
    onDelete: (ContentState) -> Unit
) {
    // Starts expanded only when there are routes. Because rememberSaveable evaluates this once,
    // later changes to routes do not change the expansion.
    val expanded = rememberSaveable { mutableStateOf(routes.isNotEmpty()) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.padding(8.dp))
        Row(
            modifier = Modifier.clickable { expanded.value = !expanded.value }.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(2132019071),
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.titleMedium
            )
            // The icon is upright when expanded and rotated 180 degrees when collapsed.
            Image(
                painter = painterResource(R.drawable.ic_menu),
                contentDescription = null,
                modifier = Modifier.rotate(if (expanded.value) 0f else 180f),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimaryContainer)
            )
        }
        // Each route row receives the current route, so at most the routes whose id equals
        // current.id show as selected.
        AnimatedVisibility(visible = expanded.value) {
            Column {
                routes.forEach { route ->
                    RouteListItem(route, current, onSelect, onDelete)
                }
            }
        }
    }
}

/**
 * Selected content gets the highlight background and a 2.dp highlightBorder outline. Unselected
 * content gets the surface colour and a 0.dp border, both clipped to 8.dp rounded corners.
 */
@Composable
fun SelectionCard(
    selected: Boolean,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .background(
                if (selected) AppColors.highlight else AppColors.surface,
                RoundedCornerShape(8.dp)
            )
            .border(
                if (selected) 2.dp else 0.dp,
                AppColors.highlightBorder,
                RoundedCornerShape(8.dp)
            )
    ) {
        content()
    }
}
