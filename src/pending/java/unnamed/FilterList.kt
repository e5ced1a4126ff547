package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrilia.ContentType
import com.jalrilia.filter.Filter
import timber.log.Timber

/**
 * A composable function that displays a list of filters as interactive chips.
 *
 * This function creates a horizontally scrolling [LazyRow] of filters. Only the filters
 * available for [type] are shown, each with a badge count from [dirtyCount].
 *
 * @param modifier The `Modifier` to be applied to the [LazyRow].
 * @param spacing A spacing in dp, converted to pixels for the row's layout.
 * @param type The [ContentType] used to determine which filters are applicable.
 * @param list The full, current list of [Filter] objects.
 * @param contentPadding Padding for the content within the [LazyRow].
 * @param dirtyCount A lambda that provides the number of modified settings for a given filter, used to show a badge.
 * @param onChange A lambda function that is invoked when a filter is clicked. For standard filters, the list
 * contains only the clicked filter. For the "Walk/Run" filter, the list contains both "Walk/Run" and the
 * "Average Speed" filter.
 */
@Composable
fun FilterList(
    modifier: Modifier = Modifier.wrapContentHeight().fillMaxWidth(),
    spacing: Int,
    type: ContentType,
    list: List<Filter>,
    contentPadding: PaddingValues = PaddingValues(all = 0.dp),
    dirtyCount: (Filter) -> Int,
    onChange: (List<Filter>) -> Unit
) {
    // Rounds to whole pixels for the current density; for example, 4 dp at density 2.0 gives 8 px.
    val spacingPx = with(LocalDensity.current) { spacing.dp.roundToPx() }
    // A new layout object is made only when the pixel value changes, not on every recomposition.
    val spacingLayout = remember(spacingPx) { SpacingLayout(spacingPx) }

    LazyRow(
        modifier = modifier.layout(spacingLayout),
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keys are list positions rather than filter identities, so after a reorder each slot's
        // remembered state stays with the index, not with the filter.
        itemsIndexed(
            key = { index, _ ->
                index
            },
            items = list
        ) { _, filter ->
            Timber.tag("FilterComponent").d(
                "The dirty count for $filter is ${
                    dirtyCount(
                        filter
                    )
                }"
            )

            val availability = filter.type.availability
            // A filter whose availability map lacks this type, or maps it to false, renders
            // nothing, but its item slot and the log line above still exist.
            if (availability.containsKey(type) && availability[type] == true) {
                val label = stringResource(filter.type.labelRes)
                BadgeContent(
                    iconRes = filter.iconRes,
                    label = label,
                    dirtyCount = when (filter.type) {
                        FilterCategory.WALK_RUN -> {
                            // The Walk/Run badge shows the Average Speed filter's count; the list
                            // must hold an AVERAGE_SPEED filter, or this throws
                            // NullPointerException.
                            dirtyCount(list.find { it.type == FilterCategory.AVERAGE_SPEED }!!)
                        }

                        else -> {
                            dirtyCount(filter)
                        }
                    },
                    onClick = remember(filter, onChange, list) {
                        // Rebuilt whenever the filter, callback or list instance changes, so a new
                        // list always reaches the handler.
                        FilterClickAction(
                            filter = filter,
                            onChange = onChange,
                            list = list
                        )
                    }
                )
            }
        }
    }
}
