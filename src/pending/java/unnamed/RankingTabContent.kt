/*
 * Builds the ranking screen body as a composable that takes the scaffold padding and lays out a
 * Column according to the tab. The country tab shows a location filter icon, a badge for new
 * entries and the country list. Every other tab shows a bucket filter row above the ranking list.
 * Both lists share the same LazyListState, and a large spacer closes the column.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalrilia.advertisement.RankingCountry
import com.jalrilia.ranking.RankUIState
import com.jalrilia.training.user.UserObject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Content of the ranking screen below the top bar; the layout depends on the selected tab.
internal fun tabContent(
    tabtype: RankingTab,
    listState: LazyListState,
    rankingState: State<*>,
    userObject: UserObject?,
    locationDetails: State<Pair<Int?, RankingCountry?>>,
    selectedRank: MutableState<*>,
    viewModel: RankingViewModel,
    buckets: Ref.ObjectRef<List<*>>,
    bucketSelector: RankingBucketSelector,
    scope: CoroutineScope,
    filterSheetState: FilterSheetState,
    rankings: State<*>,
    rankUIState: RankUIState,
    isPremium: Boolean,
    bucketSelection: State<BucketSelection>,
    listOptions: RankingListOptions,
    newCount: State<Int>,
    showFilterSheet: MutableState<Boolean>,
    filterSheetTarget: MutableState<*>,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        when (tabtype) {
            // Vertical padding of 8.dp on an empty Spacer gives a 16.dp gap, and the same gap
            // separates each block in this branch.
            RankingTab.COUNTRY -> {
                Spacer(modifier = Modifier.padding(vertical = 8.dp))
                // The location pair is passed second then first, so the country goes before the
                // Int value.
                SpinnyFilterIcon(
                    locationDetails.value.second,
                    locationDetails.value.first,
                )
                Spacer(modifier = Modifier.padding(vertical = 8.dp))
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                Spacer(modifier = Modifier.padding(vertical = 8.dp))
                // The badge fades in only while newCount is above zero; for example, 3 new entries
                // shows the badge with 3, and it fades out at 0.
                AnimatedVisibility(
                    visible = newCount.value > 0,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    PulsationNewLottieBadge(newCount.value)
                }
                Spacer(modifier = Modifier.padding(vertical = 8.dp))
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(bottom = 16.dp),
                ) {
                    countryRankingItems(selectedRank, rankingState, tabtype, userObject, locationDetails, viewModel)
                }
            }

            else -> {
                // Picking a bucket goes to bucketSelector, while the second callback opens the
                // filter sheet for the item it receives, using scope and the sheet state;
                // buckets.element is read each time this composable runs.
                FilterList(
                    bucketSelection.value.selectedIndex,
                    buckets.element,
                    { bucketSelector.select(it) },
                    { openFilterSheet(scope, filterSheetState, showFilterSheet, filterSheetTarget, it) },
                )
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(bottom = 8.dp),
                ) {
                    // Unlike the country list, this one also takes rankings, rankUIState, premium
                    // status, the bucket selection and list options, and it uses 8.dp bottom
                    // padding instead of 16.dp.
                    rankingItems(
                        selectedRank,
                        rankings,
                        rankUIState,
                        tabtype,
                        viewModel,
                        isPremium,
                        bucketSelection,
                        userObject,
                        listOptions,
                    )
                }
            }
        }
        // Padding of 80.dp on all sides of an empty Spacer adds 160.dp of height after either
        // list.
        Spacer(modifier = Modifier.padding(80.dp))
    }
}
