/*
 * Builds a full-width, vertically scrolling column with the theme's background colour, emits it as
 * a layout node, and fills it with the event screen's sections from top to bottom. Most sections
 * go through ComposeSetter.show, which gets viewModel.resultScope, one field of EventScreenState
 * and remembered content lambdas built from the constructor values. The ranking section works
 * differently: it reduces two AsyncState maps, keyed by the selected ranking, to one AsyncState
 * and renders that through AsyncState.LoadingState.render. Node emission must run in order: start
 * the node, create or reuse it, set its properties, compose the children, then end the node.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import com.jalrilia.AsyncState
import com.jalrilia.challenge.EventUIState
import com.jalrilia.ranking.RankUIState
import com.jalrilia.training.user.UserObject

/**
 * Implementing Function3 lets an instance be called with a scope, a composer and a changed mask.
 * The scope argument is never read in invoke. The constructor values are only passed on into the
 * child lambdas.
 */
class EventRankingContent2(
    val viewModel: EventViewModel,
    val rankingState: StateValue,
    val navigator: Navigator,
    val eventUiState: EventUIState,
    val eventUiStateFlow: EventStateHolder,
    val rankUiFlow: RankStateFlow,
    val eventDetails: EventDetails,
    val trainingState: StateValue,
    val context: Context,
    val currentUser: UserObject
) : Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // Composes the body unless the changed mask allows skipping, in which case the whole group
        // is skipped.
        if (composer.r(changed and 1, (changed and 0x11) != 16)) {
            val baseModifier = Modifier
            // The modifiers nest from the inside out. The column first fills the full width, then
            // gets the theme background with a rectangle shape, and is then wrapped in vertical
            // scrolling.
            val columnModifier = ScrollModifiers.verticalScroll(
                BackgroundModifiers.background(
                    SizeModifiers.fillMaxWidth(baseModifier, 1.0f),
                    (composer.consume(ThemeLocals.LocalColors) as ThemeColors).background,
                    BasicShapes.Rectangle
                ),
                ScrollModifiers.rememberScrollState(composer),
                true,
                true
            )
            val alignment = SpacingAlignment()
            // Column children are spaced 16 apart.
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                Arrangements.SpacedAligned(16.0f, true, alignment),
                LayoutAlignment.start,
                composer,
                6
            )
            // The key hash, composition locals, materialized modifier and node factory are
            // gathered before the node is emitted, because the updaters below write them onto that
            // node.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(columnModifier, composer)
            val factory = UiNode.Constructor
            // Emitting a node without an applier is reported as an error.
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            // Emits the column layout node and updates its properties
            composer.startReusableNode()
            // A new node is created on first composition; on recomposition the existing node is
            // reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // These updaters run after createNode or useNode, so they act on this column's node.
            // The modifier is set last, after the locals and key hash.
            Updaters.set(composer, measurePolicy, UiNode.SetMeasurePolicy)
            Updaters.set(composer, localMap, UiNode.SetResolvedCompositionLocals)
            Updaters.setCompositeKeyHash(composer, keyHash, UiNode.SetCompositeKeyHash)
            Updaters.reconcile(composer, UiNode.OnDeactivatedCheck)
            Updaters.set(composer, materialized, UiNode.SetModifier)

            // Each section passes its own fallback to show, for when the section's data is not
            // available.
            ComposeSetter.show(
                viewModel.resultScope,
                (rankingState.value as EventScreenState).event,
                ComposeLambdas.rememberLambda(
                    1294163415,
                    EventRankingContent(
                        viewModel,
                        navigator,
                        eventUiState,
                        eventUiStateFlow,
                        rankUiFlow,
                        rankingState,
                        eventDetails,
                        trainingState
                    ),
                    composer
                ),
                null,
                null,
                EventScreenSingletons.eventFallback,
                composer,
                197056,
                24
            )
            // The trainings section is the only one that passes a placeholder in addition to its
            // fallback.
            ComposeSetter.show(
                viewModel.resultScope,
                (rankingState.value as EventScreenState).trainings,
                ComposeLambdas.rememberLambda(
                    1140166725,
                    EventCardsComposable(eventUiState, viewModel, context, navigator, eventDetails),
                    composer
                ),
                EventScreenSingletons.trainingsPlaceholder,
                null,
                EventScreenSingletons.trainingsFallback,
                composer,
                200064,
                16
            )

            // AsyncState.LoadingState is both the receiver of render and the result used while data is
            // still pending.
            val loading = AsyncState.LoadingState
            // The selected key comes from rankingState, but the maps it indexes are read from
            // viewModel.screenStore.state. Both must hold EventScreenState, or the casts throw.
            val rankingKey = (rankingState.value as EventScreenState).selectedRanking
            val screenState = viewModel.screenStore.state.value as EventScreenState
            // Both lookups use the selected ranking key; a missing key gives null, which matches
            // neither Success, Error nor Loading.
            val userRank = screenState.userRanks[rankingKey]
            // Resolves the selected ranking from the user rank first, then from the ranking list
            val rankResult: AsyncState<*> = run {
                // A successful user rank is used only when its data is a Rank, or a CountryRank
                // that can be represented as a Pair(position, country). In any other case, control
                // falls through to the ranking list.
                if (userRank is AsyncState.SuccessState) {
                    val rank = userRank.data
                    val fromRank = if (rank is UserRankResult.Rank) {
                        AsyncState.SuccessState(rank.rank as RankUIState)
                    } else if (rank is UserRankResult.CountryRank && Pair::class.java.isAssignableFrom(RankUIState::class.java)) {
                        AsyncState.SuccessState(Pair(rank.position, rank.country) as RankUIState)
                    } else {
                        null
                    }
                    if (fromRank != null) {
                        return@run fromRank
                    }
                }
                val rankingList = screenState.rankingLists[rankingKey]
                if (rankingList is AsyncState.SuccessState) {
                    val list = rankingList.data
                    // Both Entries and Countries are returned only when List is assignable to
                    // RankUIState. Otherwise the list result is treated as not matching.
                    val fromList = if (list is RankingListResult.Entries) {
                        if (List::class.java.isAssignableFrom(RankUIState::class.java)) {
                            AsyncState.SuccessState(list.entries as RankUIState)
                        } else {
                            null
                        }
                    } else if (list is RankingListResult.Countries && List::class.java.isAssignableFrom(RankUIState::class.java)) {
                        AsyncState.SuccessState(list.countries as RankUIState)
                    } else {
                        null
                    }
                    if (fromList != null) {
                        return@run fromList
                    }
                }
                // A list error takes precedence over a user rank error when both failed.
                if (rankingList is AsyncState.ErrorState) {
                    AsyncState.ErrorState(rankingList.error)
                } else if (userRank is AsyncState.ErrorState) {
                    AsyncState.ErrorState(userRank.error)
                } else if (rankingList !is AsyncState.LoadingState && userRank !is AsyncState.LoadingState) {
                    AsyncState.ErrorState(Exception("No matching data for type " + RankUIState::class.simpleName))
                } else {
                    // Loading is returned only when at least one of the two lookups is still
                    // loading and neither has failed.
                    loading
                }
            }
            // The ranking content needs currentUser, which no other section uses.
            val rankingContent = RankingContentComposable(
                viewModel,
                rankingState,
                eventUiState,
                navigator,
                currentUser,
                eventDetails
            )
            // render is given the resolved state and the remembered ranking content, so it chooses
            // between loading, error and content from rankResult alone.
            loading.render(
                rankResult,
                ComposeLambdas.rememberLambda(-1510173664, rankingContent, composer),
                composer,
                440
            )
            // The details section supplies two content lambdas, one for the containers and one for
            // the countries, and passes no fallback.
            ComposeSetter.show(
                viewModel.resultScope,
                (rankingState.value as EventScreenState).details,
                ComposeLambdas.rememberLambda(149615588, RankingContainer(navigator, eventUiState), composer),
                ComposeLambdas.rememberLambda(-846196445, RankingCountryComposable(eventUiState), composer),
                null,
                null,
                composer,
                3456,
                48
            )
            // The footer reuses the event field and the same flag values as the first section. Its
            // content and its fallback are shared singletons rather than remembered lambdas.
            ComposeSetter.show(
                viewModel.resultScope,
                (rankingState.value as EventScreenState).event,
                EventScreenSingletons.eventFooter,
                null,
                null,
                EventScreenSingletons.eventFooterFallback,
                composer,
                197056,
                24
            )
            // Trailing spacer with 16 of vertical padding below the last section.
            SpacerComposable.spacer(ModifiersKt.padSymmetricDefault(baseModifier, 0.0f, 16.0f, 1), composer)
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode()
        } else {
            // When composition is skipped, the composer still has to move past this group so that
            // later groups stay aligned.
            composer.skipToGroupEnd()
        }
    }
}
