/*
 * Shows a run of full-screen pages that advance on a timer, built from a view model's state.
 * ScreenWithViewModel collects state and events, turns each page into a composable through
 * ContentByState (which wraps most page kinds in BrandHeader) and hands the list to PagedItemList.
 * PagedItemList owns the current index and a 0 to 1 progress animation; the animation pauses on
 * lifecycle pause or a long press. StepIndicatorRow draws one bar per page from that index and
 * fraction. TapActionButton lays a full-screen tap layer that maps left and right taps to previous
 * and next, and SwitchButton offers share and, on the last page, close.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.training.user.UserObject
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Shows one entry of items at a time and moves through them on a timer; onSelect receives the
 * current index when the share button is pressed, and onEnd is called from either close button.
 */
@Composable
fun PagedItemList(
    modifier: androidx.compose.ui.Modifier,
    items: List<@Composable () -> Unit>,
    onEnd: () -> Unit,
    onSelect: (Int) -> Unit,
) {
    // Saved across recreation, unlike the progress and pause state below, so a restored screen
    // returns to the same page but its bar starts again from 0.
    var selected by rememberSaveable { mutableIntStateOf(0) }
    // True while the timer is paused; lifecycle pause and a long press set it, while resume,
    // release and page taps clear it.
    var showing by remember { mutableStateOf(false) }
    val progress = remember { Animatable(0f) }
    // Progress at the last pause, so resuming continues from there: pausing at 0.4 stores 0.4, and
    // the resumed run snaps back to 0.4 before animating to 1.
    var pausedAt by remember { mutableStateOf(0f) }
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Holds the page timer while the screen is not in the foreground.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    showing = true
                }
                Lifecycle.Event.ON_RESUME -> {
                    showing = false
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Fills the progress of the current page and moves on once it is full.
    LaunchedEffect(selected, showing) {
        // A change to either key restarts this effect and cancels any running animateTo, so the
        // pause branch only has to record the value and stop.
        if (showing) {
            pausedAt = progress.value
            progress.stop()
        } else {
            progress.snapTo(pausedAt)
            pausedAt = 0f
            // Suspends until the bar reaches 1; a pause or page change in the meantime cancels
            // this coroutine, so the lines after it don't run.
            progress.animateTo(1f)
            pausedAt = 0f
            // On the last page the bar stays full and the index is kept, so playback stops there;
            // otherwise incrementing selected relaunches this effect for the next page from 0.
            if (selected < items.size - 1) {
                progress.snapTo(0f)
                selected++
            }
        }
    }

    Box(modifier = modifier) {
        // Cross-fades whenever selected changes; page is the target index, so each entry is
        // composed by its own position in items.
        AnimatedContent(
            targetState = selected,
            modifier = modifier,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { page ->
            items[page]()
        }
        // Reads progress.value during composition, so each animation frame recomposes the bar row.
        StepIndicatorRow(
            count = items.size,
            current = selected,
            fraction = progress.value,
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 48.dp),
        )
        // On the last page the top close button is hidden and SwitchButton shows its own close
        // button, so exactly one close control is visible at a time.
        val isLast = selected == items.size - 1
        // snapTo is a suspend call, so both handlers run it in the remembered scope instead of
        // directly in the tap callback.
        val onPrevious: () -> Unit = {
            scope.launch {
                // On the first page neither the index nor the bar changes; only the pause is
                // cleared.
                if (selected > 0) {
                    selected--
                    progress.snapTo(0f)
                }
                showing = false
            }
        }
        val onNext: () -> Unit = {
            scope.launch {
                // A forward tap on the last page only clears the pause; neither taps nor the timer
                // end the screen, only the close buttons call onEnd.
                if (selected < items.size - 1) {
                    selected++
                    progress.snapTo(0f)
                }
                showing = false
            }
        }
        // Placed after the content and the bars, so this full-screen layer sits above them and
        // receives the taps.
        TapActionButton(
            onPrevious = onPrevious,
            onNext = onNext,
            onClose = { onEnd() },
            isLast = isLast,
            onPressChanged = { showing = it },
        )
        // checked is true exactly on the last page; zIndex keeps this row above the full-screen
        // tap layer so its buttons get their own clicks.
        SwitchButton(
            checked = selected == items.size - 1,
            onCheckedChange = { onSelect(selected) },
            onCancel = onEnd,
            modifier = androidx.compose.ui.Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp)
                .zIndex(1f),
        )
    }
}

/**
 * Always shows a share button bound to onCheckedChange and, only when checked, a close button
 * bound to onCancel, fading between the two layouts when checked flips.
 */
@Composable
fun SwitchButton(
    checked: Boolean,
    onCheckedChange: () -> Unit,
    onCancel: () -> Unit,
    modifier: androidx.compose.ui.Modifier,
) {
    AnimatedContent(
        targetState = checked,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) { isChecked ->
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            IconButton(onClick = onCheckedChange) {
                Icon(imageVector = Icons.Default.Share, contentDescription = null)
            }
            if (isChecked) {
                IconButton(onClick = onCancel) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Draws the shared page frame: a vertical gradient from the item's style, a cropped full-size
 * image over it, then a padded column with the logo, a tilted badge and the page content below.
 */
@Composable
fun BrandHeader(item: MenuItemState, content: @Composable () -> Unit) {
    Box(modifier = androidx.compose.ui.Modifier.background(Brush.verticalGradient(item.style.gradientColors))) {
        Image(
            painter = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.round_cast_24)),
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 64.dp),
        ) {
            androidx.compose.foundation.layout.Column(
                modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            ) {
                Icon(
                    painter = painterResource(id = 2131231779),
                    contentDescription = "Logo Brand",
                    modifier = androidx.compose.ui.Modifier
                        .height(30.dp)
                        .padding(end = 8.dp),
                    tint = Color.White,
                )
                androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(16.dp))
                // Aligned to the end and turned 10 degrees, with the style's badge color behind
                // the label and year.
                androidx.compose.foundation.layout.Row(
                    modifier = androidx.compose.ui.Modifier
                        .align(Alignment.End)
                        .rotate(10f)
                        .background(color = item.style.badgeColor, shape = RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Locale.ROOT makes the upper-casing independent of the device language.
                    androidx.compose.material3.Text(
                        text = stringResource(R.string.jalrilia_training).uppercase(Locale.ROOT),
                        color = Color.White,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    // Until the end of January the previous year is still shown.
                    val current = java.util.Calendar.getInstance()
                    // Because cutoff is created just after current and keeps its time of day, on
                    // January 31 it is never earlier than current, so all of January yields the
                    // previous year and every later month the current one.
                    val cutoff = java.util.Calendar.getInstance()
                    cutoff.set(java.util.Calendar.MONTH, java.util.Calendar.JANUARY)
                    cutoff.set(java.util.Calendar.DAY_OF_MONTH, 31)
                    cutoff.set(java.util.Calendar.YEAR, current.get(java.util.Calendar.YEAR))
                    val year = if (current.before(cutoff) || current == cutoff) {
                        current.get(java.util.Calendar.YEAR) - 1
                    } else {
                        current.get(java.util.Calendar.YEAR)
                    }
                    androidx.compose.material3.Text(
                        text = year.toString(),
                        color = Color.White,
                        style = MaterialTheme.typography.displaySmall.copy(fontWeight = FontWeight.Bold),
                    )
                }
                androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(16.dp))
                content()
                androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Picks the page body from the item's state; Profile pages are drawn by ProfilePage with the user
 * and skip BrandHeader, while every other kind listed is wrapped in it.
 */
@Composable
fun ContentByState(
    item: MenuItemState,
    user: UserObject,
) {
    when (item.state) {
        is MenuPageType.Intro -> BrandHeader(item) { IntroPageContent(item) }
        is MenuPageType.Distance -> BrandHeader(item) { DistancePageContent(item) }
        is MenuPageType.Duration -> BrandHeader(item) { DurationPageContent(item) }
        is MenuPageType.Elevation -> BrandHeader(item) { ElevationPageContent(item) }
        is MenuPageType.Sessions -> BrandHeader(item) { SessionsPageContent(item) }
        is MenuPageType.Videos -> BrandHeader(item) { VideosPageContent(item) }
        is MenuPageType.Profile -> ProfilePage(item, user)
    }
}

/**
 * Draws one equal-width bar per page: bars before current are full, the current one shows
 * fraction, later ones are empty; with count 4, current 2 and fraction 0.3 the bars read 1, 1,
 * 0.3, 0.
 */
@Composable
fun StepIndicatorRow(
    count: Int,
    current: Int,
    fraction: Float,
    modifier: androidx.compose.ui.Modifier,
) {
    androidx.compose.foundation.layout.Row(
        modifier = modifier,
    ) {
        for (i in 0 until count) {
            val value = if (i < current) 1f else if (i == current) fraction else 0f
            LinearProgressIndicator(
                progress = { value },
                modifier = androidx.compose.ui.Modifier
                    .weight(1f)
                    .height(4.dp)
                    .padding(horizontal = 2.dp),
                color = Color.White,
                trackColor = Color.White.copy(alpha = 0.3f),
                drawStopIndicator = {},
            )
        }
    }
}

/**
 * Connects the view model to the pager: it builds one composable per page and shows the pager only
 * once pages is non-null, drawing nothing until then.
 */
@Composable
fun ScreenWithViewModel(
    navigator: unnamed.Navigator,
    viewModel: unnamed.FlagPickerViewModel = viewModel(),
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val appHost = LocalAppHost.current
    // Starts at null, so handleEvent also runs once with null before any event arrives.
    val event by viewModel.events.collectAsState(initial = null)
    val state by viewModel.state.collectAsState()
    val shareText = stringResource(2132019079)
    // Keyed on a constant, so onScreenShown runs once when this enters composition and not on
    // recomposition.
    LaunchedEffect(true) {
        appHost.onScreenShown(context)
    }
    // Runs again whenever event changes to a value not equal to the previous one, passing the
    // state read in that recomposition.
    LaunchedEffect(event) {
        viewModel.handleEvent(context, shareText, event, state)
    }
    // Keeps the order of pages, so an index chosen in the pager maps back to the matching page in
    // onSelect.
    val pageContents: List<@Composable () -> Unit> =
        state.data.pages?.map { page ->
            @Composable { ContentByState(item = page, user = state.user) }
        } ?: emptyList()
    val pages = state.data.pages
    if (pages != null) {
        PagedItemList(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            items = pageContents,
            onEnd = { navigator.back() },
            onSelect = { index -> viewModel.sharePage(context, pages[index], appHost, state) },
        )
    }
}

/**
 * Turns the whole screen into a tap surface: taps navigate, a long press pauses until release, and
 * a close button sits at the top end except on the last page.
 */
@Composable
fun TapActionButton(
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onClose: () -> Unit,
    isLast: Boolean,
    onPressChanged: (Boolean) -> Unit,
) {
    Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // onPress runs on every press; it waits for the finger to lift or the gesture to
                // be cancelled, then clears any pause a long press set.
                detectTapGestures(
                    onLongPress = { onPressChanged(true) },
                    onPress = {
                        tryAwaitRelease()
                        onPressChanged(false)
                    },
                    // A tap on the left half goes back, on the right half forward.
                    onTap = { offset ->
                        if (offset.x < size.width / 2) {
                            // size is the layer's width in pixels: with 1080, a tap at x 400 goes
                            // back, and one at x 540, the midpoint, goes forward.
                            onPrevious()
                        } else {
                            onNext()
                        }
                    },
                )
            },
    ) {
        // Hidden on the last page, where SwitchButton supplies the close button instead.
        if (!isLast) {
            IconButton(
                onClick = { onClose() },
                modifier = androidx.compose.ui.Modifier
                    .align(Alignment.TopEnd)
                    .padding(horizontal = 16.dp, vertical = 64.dp),
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
