/*
 * Compose UI for a passport screen: a backdrop scaffold whose back and front layers are filled by
 * separate composables, plus the cards, country pickers, list, grid and progress widgets they use.
 * PassportScreen collects passport, countries, regions and screen state from
 * PassportDetailsViewModel. It shares a saveable selected index and a mutable back-layer colour
 * between the two layers. Each country widget reads a PassportCountry's name, image and distance
 * and reports taps through a callback that takes the entry or an index. CountrySelector needs a
 * non-empty list, and CountryGrid needs at least five entries.
 */
package unnamed

import com.jalrilia.LocalUser
import com.jalrilia.ScreenState
import com.jalrilia.passport.PassportCountry
import com.jalrilia.passport.Regions
import com.jalrilia.training.R
import com.jalrilia.training.user.UserObject
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import java.util.Locale

/**
 * Card with 24dp corners whose 2dp border uses the same colour as its container, so the outline
 * blends into the fill; the region details and click handling are left to RegionCardContent.
 */
@Composable
fun RegionCard(regions: Regions, title: String, modifier: Modifier, selected: Boolean, onClick: () -> Unit) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.onSecondary),
        border = BorderStroke(2.dp, MaterialTheme.colorScheme.onSecondary),
    ) {
        RegionCardContent(regions, title, selected, onClick)
    }
}

/**
 * Same card frame and colours as RegionCard, but with placeholder content and no click callback.
 */
@Composable
fun ShowPlaceholder(modifier: Modifier) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.onSecondary),
        border = BorderStroke(2.dp, MaterialTheme.colorScheme.onSecondary),
    ) {
        RegionCardPlaceholderContent()
    }
}

/**
 * Stacks the caller's content and the country's CountryItem in one centred Box; the item is
 * composed second, so it is drawn over the content.
 */
@Composable
fun PassportCountryBox(content: @Composable () -> Unit,country: PassportCountry,onClick: (PassportCountry) -> Unit) {
    Box(
        contentAlignment = Alignment.Center
    ){
        content()
        CountryItem(country, onClick)
    }
}

/**
 * Shows the flag image, the name cut to one line within 100dp, and the distance; a tap anywhere in
 * the column passes this same country to onClick.
 */
@Composable
fun CountryItem(country: PassportCountry, onClick: (PassportCountry) -> Unit) {
    var distance:String = ""
    Column(
        modifier = Modifier
            .clickable(onClick = { onClick(country) }),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = rememberImagePainter(country.country.image ?: ""),
            contentDescription = null,
            modifier = Modifier.size(scaledSize(24)),
        )
        Text(
            text = country.country.name.uppercase(Locale.ROOT),
            modifier = Modifier.width(100.dp),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium,
        )
        // The float distance is truncated, so any value below 1, for example 0.7, becomes 0 and
        // shows the "--" placeholder instead of a formatted value.
        val meters = country.distance.toInt()
        if(meters>0)
        {
              distance = MetricFormatter.formatDistance(meters, false).uppercase(Locale.ROOT)
        }
        else
        {
              distance = "--"
        }
        Text(
            text = distance,
            color = PassportText,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

}

/**
 * Pager of country pages with a bar indicator beneath it. The selected index is the current page
 * modulo the list size, so pages past the end wrap: page 7 with 5 entries gives index 2. The list
 * must not be empty, since a modulo by zero throws.
 */
@Composable
fun CountrySelector(pagerState: PagerState, list: List<PassportCountry>, title: String, navigator: Navigator, onSelect: (Int) -> Unit) {
    val selectedIndex = rememberSaveable { mutableIntStateOf(0) }
    // Reassigned on every composition, so the saved value always follows the pager rather than
    // holding a choice of its own; the same state is handed to every page.
    selectedIndex.intValue = pagerState.currentPage % list.size

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = 32.dp),
                pageSpacing = 16.dp,
            ) { page ->
                CountrySelectorPage(page, list, title, pagerState, selectedIndex, navigator)
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Page indicator: one bar per entry, the current page highlighted
        Row(
            modifier = Modifier
                .height(24.dp)
                .padding(start = 4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            for (index in 0 until list.size) {
                // Uses the same modulo as the selected index, so the highlighted bar matches the
                // index reported through onSelect.
                val color = if (pagerState.currentPage % list.size == index) {
                    MaterialTheme.colorScheme.onSurface
                } else {
                    MaterialTheme.colorScheme.onSecondary
                }
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(color, RectangleShape)
                        .width(16.dp)
                        .height(4.dp)
                )
            }
        }
        // Runs during composition rather than from an event, so the caller receives the index
        // again on each recomposition, even when it has not changed.
        onSelect(selectedIndex.intValue)
    }
}

/**
 * Vertical list of every country under a header; each row is one click target, with image and name
 * on the left and distance on the right.
 */
@Composable
fun CountryList(list: List<PassportCountry>, onSelect: (PassportCountry) -> Unit) {
    Column(
        verticalArrangement = Arrangement
            .spacedBy(16.dp),
    ) {
        IconLabel(
            stringResource(R.string.passport_countries),
            MaterialTheme.typography.bodyLarge,
            R.drawable.ic_passport_stamp,
            color = PassportText,
            spacing = 8.dp,
            iconSize = 24.dp,
        )
        for (country in list) {
            // Countries without any distance are shown faded
            val unexplored = country.distance == 0.0f
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { onSelect(country) }),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Row(
                    modifier = Modifier
                        .graphicsLayer(alpha = if (unexplored) 0.5f else 1f),
                    horizontalArrangement = Arrangement
                        .spacedBy(8.dp),
                ) {
                    Image(
                        painter = rememberImagePainter(country.country.image ?: ""),
                        contentDescription = null,
                        modifier = Modifier.size(scaledSize(24)),
                    )
                    Text(
                        text = country.country.name.uppercase(Locale.ROOT),
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                val distanceText: String
                if (unexplored) {
                    // Instead of a number, the row shows dashes followed by the unit returned for
                    // the zero distance.
                    distanceText = "-- " + MetricFormatter.distanceUnit(country.distance.toInt())
                } else {
                    distanceText = MetricFormatter.formatDistance(country.distance.toInt(), false)
                        .uppercase(Locale.ROOT)
                }
                // For unexplored entries the distance fades more than the name, at alpha 0.2
                // against 0.5.
                Text(
                    text = distanceText,
                    modifier = Modifier
                        .graphicsLayer(alpha = if (unexplored) 0.2f else 1f),
                    color = PassportText,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * Places five countries in a cross. Indices 2 and 1 sit on the top row, 3 and 4 on the bottom row,
 * and index 0 sits in a row overlaid at the centre of the Box between them. Lists shorter than
 * five entries throw on indexing, and entries past index 4 are not shown.
 */
@Composable
fun CountryGrid(list: List<PassportCountry>, onSelect: (PassportCountry) -> Unit) {
    Box(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 32.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement
                .spacedBy(16.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PassportCountryBox(
                    content = { CountryStamp(list[2]) },
                    country = list[2],
                    onClick = { onSelect(list[2]) }
                )
                PassportCountryBox(
                    content = { CountryStamp(list[1]) },
                    country = list[1],
                    onClick = { onSelect(list[1]) }
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PassportCountryBox(
                    content = { CountryStamp(list[3]) },
                    country = list[3],
                    onClick = { onSelect(list[3]) }
                )
                PassportCountryBox(
                    content = { CountryStamp(list[4]) },
                    country = list[4],
                    onClick = { onSelect(list[4]) }
                )
            }
        }
        // Composed after the two-row column, so this centred entry is drawn on top of the gap
        // between the rows.
        Row(
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PassportCountryBox(
                content = { CountryStamp(list[0]) },
                country = list[0],
                onClick = { onSelect(list[0]) }
            )
        }
    }
}

/**
 * Headline title above a row holding a vector icon and a string label, both looked up from the
 * given resource ids.
 */
@Composable
fun SectionTitle(title: String, labelRes: Int, iconRes: Int) {
    Column(
        modifier = Modifier
            .padding(vertical = 2.dp),
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.headlineMedium,
        )
        Spacer(modifier = Modifier.height(2.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
                tint = PassportText,
            )
            Text(
                text = stringResource(labelRes),
                color = PassportText,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Builds the backdrop with the app bar and both layers, padded inside the system bars.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PassportScreen(
    passportId: String?,
    country: String,
    navigator: Navigator,
    viewModel: PassportDetailsViewModel = hiltViewModel(),
) {
    // Each flow becomes Compose state, so a new emission recomposes whatever reads it; the layers
    // receive the state objects themselves, not their current values.
    val passport = viewModel.passport.collectAsState()
    val countries = viewModel.countries.collectAsState()
    val screenState = viewModel.screenState.collectAsState()
    val regions = viewModel.regions.collectAsState()
    val user: UserObject? = LocalUser.current
    // Handed to PassportBackLayer as mutable state and read below for the scaffold's back colour,
    // so the back layer can change its own background.
    val backLayerColor = remember { mutableStateOf(PassportBackground) }
    // Shared by the back and front layers so both act on the same entry, and kept across
    // configuration changes by rememberSaveable.
    val selectedIndex = rememberSaveable { mutableIntStateOf(0) }

    // The screen state is rendered separately from the scaffold below; PassportStateContent is the
    // content passed to the renderer for that state.
    ScreenState.Renderer.Render(screenState.value) {
        PassportStateContent(navigator, viewModel, regions)
    }

    // The backdrop starts with the back layer revealed.
    val scaffoldState = rememberBackdropScaffoldState(BackdropValue.Revealed)
    BackdropScaffold(
        appBar = { PassportAppBar(navigator) },
        backLayerContent = {
            PassportBackLayer(viewModel, navigator, passport, passportId, user, selectedIndex, backLayerColor)
        },
        frontLayerContent = { PassportFrontLayer(countries, viewModel, regions, selectedIndex) },
        modifier = Modifier.systemBarsPadding(),
        scaffoldState = scaffoldState,
        backLayerBackgroundColor = backLayerColor.value,
        frontLayerShape = RoundedCornerShape(24.dp),
        frontLayerBackgroundColor = MaterialTheme.colorScheme.secondaryContainer,
        frontLayerScrimColor = Color.Transparent,
    )

}

/**
 * Bordered 85dp box holding an "explored / total" label and a bar filled by their ratio: 3
 * explored of 12 shows "3 / 12" and a quarter-filled bar.
 */
@Composable
fun CountProgress(total: Int, explored: Int) {
    Column(
        modifier = Modifier
            .width(85.dp)
            .border(BorderStroke(1.dp, PassportOutline), RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        IconLabel(
            "$explored / $total",
            MaterialTheme.typography.bodySmall,
            R.drawable.ic_passport_stamp,
            color = PassportProgressText,
            spacing = 8.dp,
            iconSize = 16.dp,
        )
        // The ratio is computed in floating point, so a total of 0 yields NaN or Infinity rather
        // than throwing.
        LinearProgressIndicator(
            progress = { explored.toFloat() / total },
            modifier = Modifier.fillMaxWidth(),
            color = PassportProgress,
            trackColor = PassportOutline,
            strokeCap = StrokeCap.Round,
            gapSize = 0.dp,
        )
    }

}
