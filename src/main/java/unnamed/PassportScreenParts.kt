package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import coil3.compose.rememberAsyncImagePainter
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.passport.PassportCountry
import com.jalrilia.passport.PassportDetails
import com.jalrilia.passport.Regions
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.R
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/*
 * The names PassportScreens.kt (the passport details: PassportsDetailsDestination) needs that no file
 * holds, written from its calls (only what it calls; colours and texts chosen, for review). Its view
 * model in the first commit is SportRegionViewModel (ComposableScreenLauncher.java hands it to
 * PassportScreen), which stays pending and holds none of the members the form reads (passport,
 * countries, regions, screenState): PassportDetailsViewModel below is written from those reads.
 */

val PassportText = Color(0xFFB8C4D6)
val PassportBackground = Color(0xFF0A2A54)
val PassportOutline = Color(0xFF3D5A80)
val PassportProgress = Color(0xFF6FCF97)
val PassportProgressText = Color(0xFFE0E6EE)

/** An image loaded from [url] (coil's painter). */
@Composable
fun rememberImagePainter(url: String): Painter = rememberAsyncImagePainter(url)

/** [size] in dp. */
fun scaledSize(size: Int): Dp = size.dp

/** An icon before a text, both in [color]. */
@Composable
fun IconLabel(text: String, style: TextStyle, @DrawableRes iconRes: Int, color: Color, spacing: Dp, iconSize: Dp) {
    Row(horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(iconSize), tint = color)
        Text(text, color = color, style = style)
    }
}

/** The passport's bar: its title and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PassportAppBar(navigator: Navigator) {
    TopAppBar(
        title = { Text(stringResource(R.string.passport_title)) },
        navigationIcon = {
            IconButton(onClick = { navigator.navigateBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
    )
}

/**
 * The back layer: the passport's owner ([passportId], the route's user name, else the signed-in user),
 * the region with its explored countries' count, and the country selected in the list as its stamp;
 * the layer takes the region's dark colour.
 */
@Composable
fun PassportBackLayer(
    viewModel: PassportDetailsViewModel,
    navigator: Navigator,
    passport: State<PassportDetails?>,
    passportId: String?,
    user: UserObject?,
    selectedIndex: MutableIntState,
    backLayerColor: MutableState<Color>,
) {
    val details = passport.value ?: return
    val region = details.regions
    LaunchedEffect(region.colorDark) {
        backLayerColor.value = runCatching { Color(android.graphics.Color.parseColor(region.colorDark)) }.getOrDefault(PassportBackground)
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(passportId ?: user?.username.orEmpty(), color = PassportText, style = MaterialTheme.typography.bodyMedium)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(1f)) {
                SectionTitle(stringResource(region.regionName.resId), R.string.passport_title, R.drawable.ic_passport_stamp)
            }
            CountProgress(region.countCountries, region.nbrOfCountries)
        }
        val countries = details.countries
        if (countries.isNotEmpty()) {
            val country = countries[selectedIndex.intValue.coerceIn(countries.indices)]
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                PassportCountryBox(content = { CountryStamp(country) }, country = country, onClick = {})
            }
        }
    }
}

/** The front layer: the region's countries, a country chosen showing as the back layer's stamp. */
@Composable
fun PassportFrontLayer(
    countries: State<List<PassportCountry>>,
    viewModel: PassportDetailsViewModel,
    regions: State<Regions?>,
    selectedIndex: MutableIntState,
) {
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        CountryList(countries.value) { country -> selectedIndex.intValue = countries.value.indexOf(country) }
    }
}

/** The passport that could not be loaded: said so, with a retry, or back. */
@Composable
fun PassportStateContent(navigator: Navigator, viewModel: PassportDetailsViewModel, regions: State<Regions?>) {
    AlertDialog(
        onDismissRequest = { navigator.navigateBack() },
        text = { Text(stringResource(R.string.passport_load_error)) },
        confirmButton = { TextButton(onClick = { viewModel.load() }) { Text(stringResource(R.string.passport_retry)) } },
        dismissButton = { TextButton(onClick = { navigator.navigateBack() }) { Text(stringResource(R.string.back)) } },
    )
}

/** A region's card: [title], the region's name and its explored countries' count. */
@Composable
fun RegionCardContent(regions: Regions, title: String, selected: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, color = if (selected) MaterialTheme.colorScheme.onSurface else PassportText, style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(regions.regionName.resId), color = PassportText, style = MaterialTheme.typography.bodyMedium)
        CountProgress(regions.countCountries, regions.nbrOfCountries)
    }
}

/** A region card's place while the regions load. */
@Composable
fun RegionCardPlaceholderContent() {
    Box(modifier = Modifier.fillMaxWidth().height(120.dp))
}

/** A country's stamp: a ring, in the progress colour once the country has a distance. */
@Composable
fun CountryStamp(country: PassportCountry) {
    Box(
        modifier = Modifier
            .size(120.dp)
            .border(BorderStroke(2.dp, if (country.distance > 0f) PassportProgress else PassportOutline), CircleShape),
    )
}

/** A page of the country selector: [title] over the page's country as its stamp; choosing it selects it. */
@Composable
fun CountrySelectorPage(page: Int, list: List<PassportCountry>, title: String, pagerState: PagerState, selectedIndex: MutableIntState, navigator: Navigator) {
    val index = page % list.size
    val country = list[index]
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, color = PassportText, style = MaterialTheme.typography.bodyMedium)
        PassportCountryBox(content = { CountryStamp(country) }, country = country, onClick = { selectedIndex.intValue = index })
    }
}

/**
 * The passport details' view model (in the view-model component): the region of the entry's
 * currentRegion argument (the saved state's, as SportRegionViewModel reads it) with its countries,
 * from the user's REST service (UserInfoApi.getPassportRegion, GET me/passport/region/{region}) for
 * cycling, the sport SportRegionViewModel loads first.
 */
class PassportDetailsViewModel(
    context: BaseContext,
    stateHandler: ApplicationStateHandler,
    private val client: BadgeClient,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(context, stateHandler) {

    private val region: String = savedStateHandle["currentRegion"] ?: ""

    private val screenFlow = MutableStateFlow<AsyncState<PassportDetails>>(AsyncState.LoadingState)
    val screenState: StateFlow<AsyncState<PassportDetails>> = screenFlow.asStateFlow()

    private val passportFlow = MutableStateFlow<PassportDetails?>(null)
    val passport: StateFlow<PassportDetails?> = passportFlow.asStateFlow()

    private val countriesFlow = MutableStateFlow<List<PassportCountry>>(emptyList())
    val countries: StateFlow<List<PassportCountry>> = countriesFlow.asStateFlow()

    private val regionsFlow = MutableStateFlow<Regions?>(null)
    val regions: StateFlow<Regions?> = regionsFlow.asStateFlow()

    private var loadJob: Job? = null

    init {
        load()
    }

    /** Loads the region's passport; a load still under way is dropped. */
    fun load() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            client.request(client.database.getPassportRegion(region, JalriliaSport.CYCLING.apiName), "fetchRegionPassport")
                .onStart { screenFlow.value = AsyncState.LoadingState }
                .catch { screenFlow.value = AsyncState.ErrorState(it) }
                .collect { details ->
                    passportFlow.value = details
                    countriesFlow.value = details.countries
                    regionsFlow.value = details.regions
                    screenFlow.value = AsyncState.SuccessState(details)
                }
        }
    }
}
