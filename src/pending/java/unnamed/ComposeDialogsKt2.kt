/*
 * Two composable helpers. showOptionDialog shows an AppDialog in the app's background colors whose
 * only content is the title; the caller controls visibility and dismissal through show and
 * onDismiss. showItemList places a tab row above a horizontal pager, and both share one pager
 * state. Tapping a tab animates the pager to that page, and the selected tab and its indicator
 * follow the pager's current page.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

/**
 * Function to display the option dialog
 * @param show to show or hide the option dialog
 * @param onDismiss to handle the dismiss action
 * @param title to set the dialog title
 */
@Composable
fun showOptionDialog(
        show:Boolean,
        onDismiss:() -> Unit,
        dismissOnClickOutside:Boolean = true,
        title:String,
) {
    // The title uses the medium body style, enlarged and set in the primary font;
    // dismissOnClickOutside is passed to AppDialog as given.
    AppDialog(
            show,
            onDismiss,
            dismissOnClickOutside = dismissOnClickOutside,
            containerColor = AppTheme.colors.background,
            contentColor = AppTheme.colors.onBackground,
            content = {
                Text(
                        text = title,
                        style = TextStylesKt.withPrimaryFont(TextStylesKt.withLargeSize(AppTheme.typography.bodyMedium)),
                )
            }
    )
}

/**
 * Function to display the item list.
 * Each item gets a tab above a horizontal pager.
 * @param list to display
 */
@Composable
fun showItemList(
        list:List<*>,
        modifier:Modifier = Modifier,
        initialPage:Int = 0,
        pageContent:ComposableLambda
) {
    Column(modifier = modifier.fillMaxSize(fraction = 1f)) {
        // Tab clicks are not coroutines, and animateScrollToPage suspends, so clicks launch it in
        // this scope, which is tied to the composition.
        val scope = rememberCoroutineScope()
        // The page count lambda reads list.size, so the pager has one page per item; for example,
        // 3 items give pages 0 to 2, and initialPage is taken as one of them.
        val pagerState = rememberPagerState(initialPage = initialPage) { list.size }
        // Each tab label is the item's toString, and the divider is an empty lambda, so nothing is
        // drawn below the tabs.
        TabRow(
                modifier = Modifier.fillMaxWidth(fraction = 1f),
                selectedTabIndex = pagerState.currentPage,
                contentColor = AppTheme.colors.onBackground,
                containerColor = AppTheme.colors.surfaceContainerHigh,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                            Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                    )
                },
                divider = {},
                tabs = {
                    list.forEachIndexed { index, item ->
                        Tab(
                                selected = pagerState.currentPage == index,
                                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                                text = { Text(text = item.toString()) },
                        )
                    }
                }
        )
        // Each page calls pageContent with the page index, the current composer and 0.
        HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(fraction = 1f),
        ) { page ->
            pageContent.invoke(page, currentComposer, 0)
        }
    }
}
