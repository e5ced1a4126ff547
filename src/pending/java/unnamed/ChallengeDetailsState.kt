/*
 * Immutable UI state for a challenge screen. Event details and training videos start as Loading
 * and the winner list as Idle. Top-three and user rankings are maps keyed by RankingTab that start
 * empty, and VIDEOS is the selected tab at first.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.challenge.EventUIState
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.event.UserScore
import com.jalrilia.event.WinnerEvent

data class ChallengeDetailsState(
    val event: AsyncState<EventUIState> = AsyncState.Loading, // event details
    // RANKINGS
    val userScore: UserScore? = null,

    val winnerEventListState: AsyncState<List<WinnerEvent>> = AsyncState.Idle,
    val rankType: RankingTab = RankingTab.VIDEOS, // ranking type

    val top3: Map<RankingTab, AsyncState<RankingState>> = emptyMap(),
    val userRank: Map<RankingTab, AsyncState<CountryRankingResult>> = emptyMap(),
    val videoEventList: AsyncState<List<TrainingState>> = AsyncState.Loading, // trainings video
)
