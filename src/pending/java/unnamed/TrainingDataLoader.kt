/*
 * Starts every load for one training's detail screen. It first publishes the selected training
 * state. It then launches separate catching flows for details, comments and, depending on the
 * content kind, rank top three and sections. Each flow writes its result into the view model and
 * sends its errors to its own handler.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.content.VideoObject
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.CoroutineScope

internal class TrainingDataLoader(
    private val viewModel: TrainingListViewModel,
    private val content: JalriliaContent,
    private val trainingId: Int,
    private val trainingState: TrainingState?,
    private val user: UserObject,
) {
    // Every flow is launched in the view model's scope, not in [scope].
    suspend fun load(scope: CoroutineScope) {
        val state = trainingState?.withDefaults()
        val resources = viewModel.resources
        // A null state leaves the selection loading; otherwise it shows the state with its
        // defaults applied.
        viewModel.selectedTypeState.value = when (state) {
            null -> AsyncState.LoadingState
            else -> AsyncState.SuccessState(state)
        }

        // Without a state, workouts are loaded as subscription content.
        val accessType = state?.accessType ?: VideoObject.AccessType.SUBSCRIPTION
        // This one details source feeds whichever detail flow is chosen below.
        val source = FlowBuilder(DetailsLoader(content, resources, trainingId, null))
        // Workout, map mode, scenic and coaching each get their own details flow; every other
        // content kind gets EmptyDetailsFlow.
        val details = when (content) {
            JalriliaContent.WORKOUT -> WorkoutStateFlow(source, accessType)

            JalriliaContent.MAPMODE -> MapModeTrainingStateFlow(source)

            JalriliaContent.SCENIC,
            JalriliaContent.COACHING -> VideoTrainingStateFlow(source)

            else -> EmptyDetailsFlow
        }
        // Detail errors go to trainingError, which posts them to the selected-type state.
        FlowOps.launchIn(
            FlowOps.prepare(
                CatchingFlow(TrainingDetailsStateFlow(details, viewModel)) { trainingError(viewModel, it) }
            ),
            ViewModelScopes.of(viewModel)
        )

        // Rank top three loads only when content.sports contains RANK.
        if (content.sports.contains(ContentFeature.RANK)) {
            val rankRepository = viewModel.rankRepository
            val data = UserRankMatchFlow(
                FlowBuilder(RankTop3Loader(content, rankRepository, trainingId, null)),
                user
            )
            FlowOps.launchIn(
                FlowOps.prepare(
                    CatchingFlow(RankTop3StateFlow(data, viewModel), RankTop3ErrorHandler(viewModel, null))
                ),
                ViewModelScopes.of(viewModel)
            )
        }

        // Comments load for every content kind, keyed by movement type and training id.
        val commentsRepository = viewModel.commentsRepository
        val comments = FlowBuilder(CommentVideoLoader(commentsRepository, content.movementType, trainingId, null))
        FlowOps.launchIn(
            FlowOps.prepare(
                CatchingFlow(SavedCommentsStateFlow(comments, viewModel), SavedCommentsErrorHandler(viewModel, null))
            ),
            ViewModelScopes.of(viewModel)
        )

        // A missing state passes 0 calories to the scenic sections loader.
        val trainingCalories = state?.calories ?: 0
        if (content == JalriliaContent.SCENIC) {
            val sections = FlowBuilder(ScenicSectionsLoader(resources, trainingCalories, null))
            FlowOps.launchIn(
                FlowOps.prepare(
                    CatchingFlow(
                        ScenicViewPagerStateFlow(sections, viewModel, trainingId),
                        ScenicErrorHandler(viewModel, null)
                    )
                ),
                ViewModelScopes.of(viewModel)
            )
        }

        // Only map mode loads sections; any other content shows an empty list.
        if (content == JalriliaContent.MAPMODE) {
            val sectionRepository = viewModel.sectionRepository
            val sections = FlowBuilder(SectionsLoader(sectionRepository, trainingId, null))
            FlowOps.launchIn(
                FlowOps.prepare(
                    CatchingFlow(ReliefViewPagerStateFlow(sections, viewModel), ReliefErrorHandler(viewModel, null))
                ),
                ViewModelScopes.of(viewModel)
            )
        } else {
            viewModel.trainingState.value = AsyncState.SuccessState(emptyList())
        }
    }
}
