/*
 * Renders the advertisement screen for a sport: a header with layered images, and below it content
 * sections chosen by per-section load states. AdvertisementScreen reads two flows from
 * SportAdsViewModel, logs a screen view, and pushes the active campaign's content section into the
 * view model once. It then hands the loaded item to AdvertisementSections. That function calls
 * AdvertisementLayout once per section to route each section's AsyncState to the matching slot.
 * AdvertisementItemContent draws a single ad card whose colors come from hex strings in the item's
 * config, with fixed fallbacks when parsing fails.
 */
@file:JvmName("AdvertisementComposables")

package unnamed

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.jalrilia.AsyncState
import com.jalrilia.advertisement.AdvertisementItem
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.R
import com.jalrilia.training.analytics.ScreenTag
import kotlinx.coroutines.flow.StateFlow

/**
 * Экран рекламы для выбранного вида спорта.
 *
 * @param uiState ViewModel с данными рекламы, по умолчанию создаётся через Hilt
 * @param title не используется
 * @param subtitle не используется
 */
@Composable
fun AdvertisementScreen(
    navigator: Navigator,
    uiState: SportAdsViewModel = hiltViewModel(),
    title: String?,
    subtitle: String?,
    sport: JalriliaSport?
) {
    // The context is read during composition so the screen-view effect below can capture it.
    val context = LocalContext.current
    val analyticsTracker = LocalAnalyticsTracker.current

    // The cast assumes the store's flow carries ApplicationState. If it emits another type,
    // reading adItemState.value throws, because the unchecked cast is not checked until the value
    // is used.
    @Suppress("UNCHECKED_CAST")
    val adItemState = (uiState.store.stateFlow as StateFlow<ApplicationState>).collectAsState()

    // This state has two roles: advertisementSection supplies the item, and its state map decides
    // which sections appear.
    val adStateFlow = uiState.adState.collectAsState()

    // rememberSaveable keeps the value across activity recreation. The screen passes it down
    // unchanged as flag.
    var expanded = rememberSaveable { mutableStateOf(false) }

    // Аналитика для экрана
    LaunchedEffect(Unit) {
        // Keyed on Unit, this logs once each time the screen enters composition, not on every
        // recomposition.
        analyticsTracker.logScreenView(context, ScreenTag.ADVERTISEMENT_CONTENT)
    }

    LaunchedEffect(Unit) {
        // The value is read once, when the effect first runs. If activeCampaign or contentSection
        // is null at that moment, setAdItem is not called, and the Unit key means the effect does
        // not run again.
        adItemState.value.activeCampaign?.contentSection?.let { uiState.setAdItem(it) }
    }

    // Every ContentType3 entry is offered here, so the map from adState is the only filter on
    // which sections render.
    AsyncState.Ui.WhenSuccess(adStateFlow.value.advertisementSection) { item ->
        AdvertisementSections(
            navigator = navigator,
            uiState = uiState.appContext,
            applicationState = adItemState.value,
            sport = sport,
            item = item,
            sections = ContentType3.entries.toSet(),
            map = adStateFlow.value.state,
            flag = expanded.value
        )
    }
}

/**
 * Фон рекламы и список секций, отсортированных по порядку.
 * Секции без состояния в [map] пропускаются. [sport] не используется.
 */
@Composable
fun AdvertisementSections(
    navigator: Navigator,
    uiState: BaseContext,
    applicationState: ApplicationState,
    sport: JalriliaSport?,
    item: AdvertisementItem,
    sections: Set<ContentType3>,
    map: Map<ContentType3, AsyncState<*>>,
    flag: Boolean
) {
    // The Box stacks its children in order: the avatar backdrop, then the 310dp header, then the
    // section column on top, all anchored at the top.
    Box {
        // matchParentSize makes the avatar take the size of the Box, which its other children set.
        // It stays a backdrop and never enlarges the Box.
        AsyncImage(
            item.author?.avatarUrl,
            stringResource(R.string.advertisement_image),
            Modifier.matchParentSize().background(ComposeColor.Black),
            contentScale = ContentScale.Crop
        )

        // The header height is capped at 310dp whatever the space available.
        Box(
            modifier = Modifier.heightIn(min = 0.dp, max = 310.dp).fillMaxSize().background(ComposeColor.Black)
        ) {
            AsyncImage(
                item.backgroundImageUrl,
                stringResource(R.string.advertisement_image),
                Modifier.fillMaxSize().heightIn(min = 0.dp, max = 310.dp).background(ComposeColor.Black),
                contentScale = ContentScale.Crop
            )
            // Затемнение сверху вниз
            VerticalGradient.Overlay(
                Modifier.fillMaxSize().heightIn(min = 0.dp, max = 310.dp),
                0f to ComposeColor.Black,
                1f to ComposeColor.Transparent
            )
        }

        // Because this Column sits inside the Box, the sections start at the Box's top and overlap
        // the header rather than following it.
        Column(
            verticalArrangement = Arrangement.spacedBy(48.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Sorting by ordinal gives enum declaration order whatever order the set has. For
            // example, if the map holds states for the third and first constants, the first
            // renders above the third, with 48dp between them.
            sections.sortedBy { it.ordinal }.forEach { blockType ->
                val state = map[blockType] ?: return@forEach

                // For this screen the empty and error states render nothing, and the loading slot
                // shows SectionActions.
                AdvertisementLayout(
                    uiState = uiState,
                    state = state,
                    content = { AdvertisementSection(blockType, navigator, item, flag) },
                    loading = { SectionActions(applicationState, navigator) },
                    empty = {},
                    error = {}
                )
            }
        }
    }
}

/**
 * The same state is passed to four AsyncState helpers, each paired with one slot. They are called
 * in a fixed order, which sets the emission order inside the caller's Column. The success
 * parameter is only ever handed to showIdle, and its default is SectionPlaceholder built from
 * uiState.
 */
@Composable
fun AdvertisementLayout(
    uiState: BaseContext,
    state: AsyncState<*>,
    content: @Composable () -> Unit,
    loading: @Composable () -> Unit,
    empty: @Composable () -> Unit,
    success: @Composable () -> Unit = { SectionPlaceholder(uiState) },
    error: @Composable () -> Unit
) {
    AsyncState.LoadingState.showEmpty(state) { empty() }
    // A success with data emits both content and loading, content first. The idle state shows
    // success, which falls back to SectionPlaceholder; the other states show only their own slot.
    AsyncState.LoadingState.showContentOrEmpty(state) {
        // Both slots are composed in this order within one call, so loading appears directly after
        // content.
        content()
        loading()
    }
    AsyncState.IdleState.showIdle(state) { success() }
    AsyncState.LoadingState.showError(state) { error() }
}

// Карточка рекламы: изображение, логотип, заголовок и текстовый блок под ней
@Composable
fun AdvertisementItemContent(item: AdvertisementItem) {
    // Heights from 200dp to 350dp are allowed, and TopEnd applies to any child that sets no
    // alignment of its own.
    Box(
        modifier = Modifier.fillMaxWidth().heightIn(min = 200.dp, max = 350.dp).wrapContentHeight(),
        contentAlignment = Alignment.TopEnd
    ) {
        AsyncImage(
            item.sectionImage,
            stringResource(R.string.advertisement_image),
            Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // A 70% black scrim covers the full-size image. A second copy of the same image is
        // centered on it at exactly 800dp wide, because min and max are equal.
        Box(
            modifier = Modifier.fillMaxSize().background(ComposeColor.Black.copy(alpha = 0.7f)),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                item.sectionImage,
                stringResource(R.string.advertisement_image),
                Modifier.widthIn(min = 800.dp, max = 800.dp).background(ComposeColor.Black),
                contentScale = ContentScale.Crop
            )
        }
        // The padding comes before the clip and size, so the pill is offset 64dp from the top and
        // 16dp from the end. CircleShape on a 100×48 box gives rounded ends rather than a circle.
        Box(
            modifier = Modifier.padding(top = 64.dp, end = 16.dp).wrapContentHeight().clip(CircleShape)
                .width(100.dp).height(48.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            AsyncImage(
                item.logoImageUrl,
                stringResource(R.string.advertisement_image),
                Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // The gradient stays transparent down to 60% of the height, then darkens to black, so the
        // title at BottomStart sits on dark ground.
        Box(
            modifier = Modifier.fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to ComposeColor.Transparent,
                        0.6f to ComposeColor.Transparent,
                        1f to ComposeColor.Black
                    )
                )
                .padding(horizontal = 16.dp, vertical = 38.dp),
            contentAlignment = Alignment.BottomStart
        ) {
            item.title?.let {
                // Color.parseColor throws on strings it cannot parse; runCatching turns that into
                // null, which falls back to White. For example, "#FF0000" yields red, while "xyz"
                // yields white.
                Text(
                    it.uppercase(),
                    color = item.config?.primaryColor
                        ?.let { color -> runCatching { ComposeColor(Color.parseColor(color)) }.getOrNull() } ?: ComposeColor.White,
                    fontStyle = FontStyle.Italic,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
    // When contentLine1 is null, the whole text block is skipped, even if contentLine2 is set. The
    // block is emitted as a sibling after the card Box, so the caller's parent layout decides
    // where it lands.
    item.contentLine1
        ?.let {
            // An invalid or missing primaryColor falls back to Black here, whereas the title's
            // fallback above is White.
            Column(
                modifier = Modifier.background(
                    item.config?.primaryColor
                        ?.let { color -> runCatching { ComposeColor(Color.parseColor(color)) }.getOrNull() } ?: ComposeColor.Black
                ).padding(horizontal = 16.dp, vertical = 34.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    it,
                    modifier = Modifier.fillMaxWidth().widthIn(min = 200.dp, max = 500.dp),
                    color = item.config?.onPrimaryColor
                        ?.let { color -> runCatching { ComposeColor(Color.parseColor(color)) }.getOrNull() } ?: ComposeColor.White,
                    style = MaterialTheme.typography.bodyMedium
                )
                // A null contentLine2 still emits an empty Text, so the 16dp spacing after the
                // first line stays in place.
                Text(
                    item.contentLine2 ?: "",
                    modifier = Modifier.fillMaxWidth().widthIn(min = 200.dp, max = 500.dp),
                    color = item.config?.onPrimaryColor
                        ?.let { color -> runCatching { ComposeColor(Color.parseColor(color)) }.getOrNull() } ?: ComposeColor.White,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
}
