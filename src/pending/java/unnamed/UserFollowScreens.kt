/*
 * Screen showing a user's followers and followings: a Scaffold with a back arrow, a two-tab row
 * and a list. PageLoader exposes one status flow per tab; both are collected, and the tab index
 * selects which one FollowList renders. Loading starts from a LaunchedEffect keyed on the shown
 * user's id and can be repeated through the list's callback. Tab clicks launch a FollowLoadLambda
 * in the screen's coroutine scope to move the index.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrilia.LocalCurrentUser
import com.jalrilia.AsyncState
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object UserFollowScreens {

    /**
     * Screen listing the followers and followings of a user.
     * @param navigator Navigator to navigate from/to this screen
     * @param pageLoader PageLoader for the UI
     * @param itemState ItemState for the UI
     * @param user User whose followers / followings are shown
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun UserFollowScreen(
        navigator: Navigator,
        pageLoader: PageLoader = hiltViewModel(),
        itemState: ItemState = hiltViewModel(),
        user: UserObject?
    ) {
        // Bound to this composition, so loads and tab scrolls launched from callbacks are
        // cancelled when the screen leaves.
        val scope = rememberCoroutineScope()

        // Order sets the tab mapping used everywhere below: index 0 is FOLLOWERS, index 1 is
        // FOLLOWINGS.
        val followTypes = remember { listOf(FollowType.FOLLOWERS, FollowType.FOLLOWINGS) }

        // Collect loader state flows
        val firstStatus = pageLoader.firstStatus.collectAsState()
        // Both flows stay collected whichever tab is shown, so switching tabs swaps the displayed
        // status without a new load.
        val secondStatus = pageLoader.secondStatus.collectAsState()

        val selectedUser = LocalCurrentUser.current
        val activeUserId = user?.id

        // True when the shown user is the signed-in one, keyed by the shown user's ID
        val selectedFlag = remember(activeUserId) {
            // Example: signed-in id 7, shown id 7 gives true; with no signed-in user it is false.
            // Only activeUserId is a key, so a change of signed-in user alone keeps the old value.
            mutableStateOf(selectedUser != null && selectedUser.id == (user?.id ?: 0))
        }

        // The max passed is the list size, 2; followTypes[pagerState.currentIndex] below needs the
        // index under that.
        val pagerState = rememberIndexState(max = { followTypes.size })

        // With no user id, neither the initial load nor the list-callback reload runs; the lists
        // show whatever the loader's flows hold.
        if (activeUserId != null) {
            // Keyed on the user ID, so the load runs on first composition and again whenever
            // activeUserId changes.
            LaunchedEffect(activeUserId) {
                // The flag is read when the effect starts; since it shares the activeUserId key,
                // it matches the id being loaded.
                pageLoader.load(activeUserId, selectedFlag.value)
            }
        }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.followingfollowers)) },
                    navigationIcon = {
                        IconButton(onClick = { navigator.back() }) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    }
                )
            },
            containerColor = MaterialTheme.colorScheme.background
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                // Tabs are clickable only when the shown user is the signed-in one.
                FollowTabContent(
                    flingState = pagerState,
                    types = followTypes,
                    scope = scope,
                    enabled = readFlag(selectedFlag),
                )
                // Example: index 0 maps to FOLLOWERS and shows firstStatus; index 1 shows
                // secondStatus.
                val status = if (followTypes[pagerState.currentIndex] == FollowType.FOLLOWERS) firstStatus else secondStatus
                // The trailing lambda is onChanged: it repeats the load for the same id and
                // current flag in the screen scope.
                FollowList(status.value, selectedUser, itemState, navigator, scope) {
                    if (activeUserId != null) {
                        scope.launch { pageLoader.load(activeUserId, selectedFlag.value) }
                    }
                }
            }
        }
    }

    /**
     * Reading the value inside the Column content subscribes that scope, so a flag change
     * recomposes the tab row.
     */
    fun readFlag(flag: State<Boolean>): Boolean = flag.value

    @Composable
    fun FollowList(
        result: AsyncState<Page<UserObject>>,
        user: UserObject?,
        item: ItemState,
        navigator: Navigator,
        scope: CoroutineScope,
        onChanged: () -> Unit,
    ) {
        // Same call site for both tabs, so this scroll position is kept when the tab switches and
        // the data changes.
        val listState = rememberLazyListState()
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(vertical = 8.dp)
        ) {
            // If result.data or its items is null, orEmpty yields an empty list and no rows
            // appear.
            items(result.data?.items.orEmpty()) { follower ->
                ListItem(headlineContent = { Text(text = follower.name) })
            }
        }
    }

    @Composable
    fun FollowTabContent(
        flingState: FlingState,
        types: List<FollowType>,
        scope: CoroutineScope,
        enabled: Boolean,
    ) {
        // selectedTabIndex and the indicator both index by currentIndex; tabPositions has one
        // entry per tab, so the index must stay below types.size.
        TabRow(
            selectedTabIndex = flingState.currentIndex,
            modifier = Modifier.fillMaxWidth(1.0f),
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[flingState.currentIndex])
                )
            }
        ) {
            // Each tab captures its own index; the click launches in the screen's scope and hands
            // that coroutine's scope to invoke.
            types.forEachIndexed { index, type ->
                Tab(
                    selected = flingState.currentIndex == index,
                    onClick = { scope.launch { FollowLoadLambda(flingState, index).invoke(this) } },
                    enabled = enabled,
                    text = { Text(text = type.name) }
                )
            }
        }
    }
}
