/*
 * Composes the ranking tab of an event screen as a lambda that a composer calls with the event
 * state. The lambda first emits a 300-high, full-width box node that hosts EventDetailScreen. It
 * then derives a ranking AsyncState from the view model's rankResults, falling back to rankLists.
 * Finally it hands that state, the user score and two remembered click actions to
 * RankList.EventStatusContent. Remembered actions are rebuilt only when their captured inputs
 * change.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.jalrilia.AsyncState
import com.jalrilia.challenge.EventUIState
import com.jalrilia.event.UserScore
import com.jalrilia.ranking.RankUIState

class EventRankingContent(
    val holder: EventViewModel,
    val navigator: EventNavigator,
    val eventState: EventUIState,
    val scope: TaskScope,
    val navigatorState: RankingTab,
    val userScoreState: MutableValueHolder<*>,
    val rankState: ValueHolder,
    val onEvent: MutableValueHolder<Boolean>
) : (EventUIState, Composer, Int) -> Unit {

    override fun invoke(state: EventUIState, composer: Composer, flags: Int) {
        var flags = flags
        // When the caller leaves the change bits of flags unset, the lambda checks state itself.
        // It uses changedInstance if bit 0x8 is set and changed otherwise, then records 0x4 for
        // changed or 0x2 for unchanged.
        if ((flags and 0x6) == 0) {
            flags = flags or
                if (if ((flags and 0x8) == 0) composer.changed(state) else composer.changedInstance(state)) 0x4 else 0x2
        }
        // When shouldExecute returns false, the whole group is skipped and nothing below runs.
        if (composer.shouldExecute((flags and 0x13) != 0x12, flags and 0x1)) {
            // header box hosting the event detail
            val modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(UiModifier, 1.0f), 300.0f)
            val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment2.headerAlignment, false)
            val keyHashCode = composer.currentCompositeKeyHashCode
            // Folds the 64-bit composite key hash into an Int by XORing its high half into its low
            // half.
            val keyHash = (keyHashCode xor (keyHashCode ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ModifierMaterializer.materialize(modifier, composer)
            val factory = UiNodeOps.constructor
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            // The node is created only while inserting and reused otherwise. Its measure policy,
            // locals, key hash and modifier are then updated before the child content is emitted.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap)
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeOps.setKeyHash)
            NodeUpdater.init(composer, UiNodeOps.initNode)
            NodeUpdater.set(composer, materializedModifier, UiNodeOps.setModifier)
            ChallengeComposables.EventDetailScreen(null, state, true, composer,
                0x1c0 or ((flags shl 0x3) and 0x70), 1)
            composer.endNode()

            val userScore: UserScore = (userScoreState.value as StateValue).userScore
            val applicationState = rankState.value as ApplicationState
            val navigator = this.navigator
            val navigatorChanged = composer.changed(navigator)
            // The back action is rebuilt only when navigator changed or no value has been
            // remembered yet. Otherwise the same lambda instance is reused across recompositions.
            var goBackBtnOnClick = composer.rememberedValue()
            if (navigatorChanged || goBackBtnOnClick == Composer.Empty) {
                goBackBtnOnClick = NavigatorAction(navigator, 2)
                composer.updateRememberedValue(goBackBtnOnClick)
            }
            val onBack = goBackBtnOnClick as () -> Unit

            val rankType = (userScoreState.value as StateValue).rankType
            val current = holder.uiState.flow.value as StateValue
            // A successful rank result for the selected rank type takes priority. State results
            // and CountryRank pairs are converted, and anything else yields null.
            val rankResult = current.rankResults[rankType]
            val fromResults: AsyncState<*>? = if (rankResult is AsyncState.SuccessState) {
                val result = rankResult.data
                if (result is RankResult.State) {
                    AsyncState.SuccessState(result.state as RankUIState)
                } else if (result is RankResult.CountryRank &&
                    Pair::class.java.isAssignableFrom(RankUIState::class.java)) {
                    AsyncState.SuccessState(Pair(result.position, result.country) as RankUIState)
                } else {
                    null
                }
            } else {
                null
            }
            // Without a usable rank result, the ranking falls back to the rank list for the same
            // type.
            val ranking: AsyncState<*> = fromResults ?: run {
                val rankEntries = current.rankLists[rankType]
                val fromEntries: AsyncState<*>? = if (rankEntries is AsyncState.SuccessState) {
                    val entries = rankEntries.data
                    if (entries is RankEntries.Users) {
                        if (List::class.java.isAssignableFrom(RankUIState::class.java)) {
                            AsyncState.SuccessState(entries.users as RankUIState)
                        } else {
                            null
                        }
                    } else if (entries is RankEntries.Countries &&
                        List::class.java.isAssignableFrom(RankUIState::class.java)) {
                        AsyncState.SuccessState(entries.countries as RankUIState)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Precedence runs: list error, then result error, then a "No matching data" error
                // when neither is loading, else Loading. For example, a loading result with no
                // list entry yields Loading.
                fromEntries ?: if (rankEntries is AsyncState.ErrorState) {
                    AsyncState.ErrorState(rankEntries.error)
                } else if (rankResult is AsyncState.ErrorState) {
                    AsyncState.ErrorState(rankResult.error)
                } else if (rankEntries !is AsyncState.LoadingState && rankResult !is AsyncState.LoadingState) {
                    AsyncState.ErrorState(Exception("No matching data for type " + RankUIState::class.simpleName))
                } else {
                    AsyncState.LoadingState
                }
            }

            // The launch action captures these four values plus onEvent. A new instance is stored
            // whenever any of the four changed.
            val launchChanged = composer.changedInstance(eventState) or composer.changedInstance(holder) or
                composer.changedInstance(scope) or composer.changedInstance(navigatorState)
            var deleteBtnOnClick = composer.rememberedValue()
            if (launchChanged || deleteBtnOnClick == Composer.Empty) {
                val function1 = EventLaunchAction(eventState, holder, scope, navigatorState, onEvent)
                composer.updateRememberedValue(function1)
                deleteBtnOnClick = function1
            }
            RankList.EventStatusContent(state, userScore, applicationState, holder, onBack,
                ranking, deleteBtnOnClick as () -> Unit, composer, (flags and 0xe) or 0x41208)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
