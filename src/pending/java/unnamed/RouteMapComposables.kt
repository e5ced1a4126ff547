/*
 * RouteMapContent turns route coordinates into map points and two line annotations that share one
 * geometry. It remembers the marker icons and init options, and it uses the selected flag to pick
 * the size, the clip, the click handling and the zoom padding. It passes all of this to
 * MapMarkerContent inside MapFrame. The three previews set flag values on a fresh state holder and
 * then render a preview screen.
 */
package unnamed

import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.jalrilia.api.helper.Coordinate
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point

@Composable
fun RouteMapContent(
    selected: Boolean,
    cameraController: MapCameraController,
    coordinates: List<Coordinate>,
    mates: MatesMapUi?,
    markers: List<MapMode>,
    mode: MapMode,
    onClick: (() -> Unit)?,
    onLoad: (() -> Unit)?
) {
    val density = LocalDensity.current.density
    // This is recomputed only when the coordinates list changes. It yields a pair of the points
    // and the two annotation entries.
    val entries = remember(coordinates) {
        // fromLngLat takes longitude first.
        val points = coordinates.map { Point.fromLngLat(it.getLongitude(), it.getLatitude()) }
        // The border (width 8) and the centre line (width 4) use the same points. When they are
        // stacked, 2 units of border stay visible on each side.
        val borderEntry = AnnotationEntry().apply {
            geometry = LineString.fromLngLats(points)
            color = ColorUtils.toRgbaString(MapColors.headerFallbackIntColor(ColorScheme3.routeBorder))
            width = 8.0
        }
        val centerEntry = AnnotationEntry().apply {
            geometry = LineString.fromLngLats(points)
            color = ColorUtils.toRgbaString(MapColors.headerFallbackIntColor(ColorScheme3.routeLine))
            width = 4.0
        }
        points to ListFactory.of(arrayOf(borderEntry, centerEntry))
    }
    val (points, entries2) = entries
    val iconStart = MapboxComposeUtils.rememberIconImage("start_marker", painterResource(R.drawable.map_pin_start_small))
    val iconEnd = MapboxComposeUtils.rememberIconImage("end_marker", painterResource(R.drawable.map_pin_end_small))
    // There are no keys, so the options keep the density from the first composition.
    val mapInitOptions = remember {
        il4(density, 12)
    }
    // When selected, the map fills the full fraction with the local style. Otherwise it gets a
    // fixed size with 16-unit rounded corners.
    val canvasModifier = if (selected) {
        ModifierStyles.withStyle(Sizing.fillFraction(Modifier, 1.0f), StyleLocals.modifierStyle.current)
    } else {
        Clipping.withShape(Sizing.sized(Modifier, SizeSpec.of(1)), CornerShapes.rounded(16.0f))
    }

    // Map clicks are only handled in the selected (full size) state
    val clickAction: ((Point) -> Boolean)? = if (selected) {
        // Keyed on onClick, so the lambda is rebuilt only when the callback changes. It returns
        // true even when onClick is null.
        remember(onClick) { { _: Point -> onClick?.invoke(); true } }
    } else null

    MapFrame(
        modifier = canvasModifier,
        content = {
            MapMarkerContent(
                onClick = clickAction,
                mapInit = mapInitOptions,
                cameraController = cameraController,
                startMarker = mode,
                lines = entries2,
                routeCoords = points,
                markers = markers,
                mates = mates,
                matesOnly = selected,
                onLoad = onLoad,
                startIcon = iconStart,
                endIcon = iconEnd,
                zoomPadding = if (selected) 1.0 else 0.5
            )
        }
    )
}

@Composable
fun PreviewHighlighted() {
    val stateHolder = remember { PreviewStateHolder() }
    // These flags are written on every recomposition. Here only selectedPage and isSearching are
    // true.
    val viewState = stateHolder.viewState.value
    viewState.selectedPage.value = FlagValue(true)
    viewState.isSearching.value = FlagValue(true)
    viewState.isFiltering.value = FlagValue(false)
    viewState.isSorting.value = FlagValue(false)
    viewState.isExpanded.value = FlagValue(false)
    PreviewStateScreen(stateHolder)
}

@Composable
fun PreviewDefault() {
    val stateHolder = remember { PreviewStateHolder() }
    val viewState = stateHolder.viewState.value
    // Every flag is false in this variant.
    viewState.selectedPage.value = FlagValue(false)
    viewState.isSearching.value = FlagValue(false)
    viewState.isFiltering.value = FlagValue(false)
    viewState.isSorting.value = FlagValue(false)
    viewState.isExpanded.value = FlagValue(false)
    PreviewStateScreen(stateHolder)
}

@Composable
fun PreviewSecondary() {
    val stateHolder = remember { PreviewSlotHolder() }
    // Each write calls slots() again and sets a flag to false before the style preview renders.
    stateHolder.slots().colors.value = FlagValue(false)
    stateHolder.slots().defaultSlot.value = FlagValue(false)
    stateHolder.slots().strings.value = FlagValue(false)
    stateHolder.slots().sizes.value = FlagValue(false)
    MapboxStyle(stateHolder)
}
