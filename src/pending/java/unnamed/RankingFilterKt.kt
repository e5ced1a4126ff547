/*
 * Builds the ranking screen in Compose from a filter list, an optional own-rank row and a screen
 * that wires view models to callbacks. FilterList shows or hides a selected-count section with
 * enter and exit transitions and adds filter chips when filters exist. RankSection shows the
 * user's rank row only behind a feature flag, then a divider between spacers. RankScreen gets two
 * view models from the current ViewModelStoreOwner unless they are passed in, and observes their
 * state. A refresh effect, a list-end load-more action and a modal filter panel all share one
 * filter reference, saved page state and coroutine scope.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.jalrilia.ContentType
import com.jalrilia.LocalUser
import com.jalrilia.filter.Filter
import com.jalrilia.ranking.RankUIState
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

@Composable
fun FilterList(
    countSelected: Int,
    filterList: List<Filter>,
    options: (Filter) -> Int,
    onSelectionChange: (List<Filter>) -> Unit
) {
    SpacerComposable(UiModifier.padSymmetricDefault(vertical = 8f))
    // The count section shows only while at least one filter is selected; a count of zero hides
    // it.
    val showOption: Boolean = countSelected > 0
    ToggleComposable3(
        showOption,
        enter = defaultEnterTransition(),
        exit = defaultExitTransition(),
        content = ComposeLambdas.rememberLambda(831449578, SelectedCountContent(countSelected))
    )
    SpacerComposable(UiModifier.padSymmetricDefault(vertical = 8f))
    // An empty list composes no chips, so only the spacers and count section remain.
    if (filterList.isNotEmpty()) {
        val padding =
            ContentPadding(16F, 8F, 16F, 8F)
        FilterChips(
            startIndex = 0,
            contentType = ContentType.RANKING,
            filterList = filterList,
            contentPadding = padding,
            options = options,
            onSelectionChange = onSelectionChange
        )
    }
}

@Composable
fun RankSection(
    state: RankUIState,
    tab: RankingTab,
    account: AccountInfo,
    user: UserContext,
    action: Boolean
) {
    // The flag is checked against both account and user context, so either one can hide the
    // own-rank row.
    val isUSER_RANKING_FEATURE_ENABLED =
        FeatureFlags.USER_RANKING.isEnabled(account, user)
    if (isUSER_RANKING_FEATURE_ENABLED) {
        SpacerComposable(UiModifier.padSymmetricDefault(vertical = 8f))
        // The click action is remembered without keys, so one instance survives recomposition.
        RankUserItem(
            state = state,
            tab = tab,
            action = action,
            onClick = remember { RankItemAction(1) }
        )
    }
    SpacerComposable(UiModifier.padSymmetricDefault(vertical = 8f))
    // The divider uses the theme's outline variant color, with equal spacers above and below.
    SpacerWithDraw(
        color = AppTheme.colors.outlineVariant
    )
    SpacerComposable(UiModifier.padSymmetricDefault(vertical = 8f))
}

@Composable
fun RankScreen(
    rankState: RankUIState,
    sync: Boolean,
    account: Boolean,
    selectedIndex: Int,
    rankingTab: ContentType,
    isLoggedIn: RankingTab,
    isPro: Navigator,
    filterViewModel: FilterViewModel = run {
        // checkNotNull throws IllegalStateException with this message when no owner is provided in
        // composition.
        val owner = checkNotNull(ViewModelOwnerLocal.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The factory and creation extras come from the same owner as the view model itself.
        createViewModel(
            FilterViewModel::class,
            owner,
            rememberViewModelFactory(DefaultFactoryProvider.factoryOf(owner)),
            DefaultFactoryProvider.extrasOf(owner)
        )
    },
    rankingViewModel: RankingViewModel = run {
        // Resolved separately from the filter view model, though both read the same composition
        // local.
        val owner2 = checkNotNull(ViewModelOwnerLocal.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        createViewModel(
            RankingViewModel::class,
            owner2,
            rememberViewModelFactory(DefaultFactoryProvider.factoryOf(owner2)),
            DefaultFactoryProvider.extrasOf(owner2)
        )
    }
) {
    val context = LocalAppContext.current
    val platformHandler = LocalPlatformHandler.current
    val appState = observeState(rankingViewModel.appState)
    val filterState = observeState(rankingViewModel.filterState)
    val rankingState = observeState(rankingViewModel.rankingState)
    val pageState = observeState(rankingViewModel.pageState)
    val selectionState = observeState(rankingViewModel.selectionState)
    val listPosition = rememberListPosition()
    val composer = currentComposer
    // Remembered so one scope survives recomposition; it is passed to the load-more, modal and
    // dispatch callbacks.
    val coroutineScope = remember { newCompositionScope(EmptyCoroutineContext, composer) }
    val savedSelection = rememberSaved(init = remember { StateFactory(1) })
    // Shared with the lambdas below, which may replace the initial filter.
    val filterRef = Ref.ObjectRef<Any?>()
    // The provider is recreated when the filter view model or the tab changes, and its result
    // seeds the shared reference.
    filterRef.element = rememberSaved(
        init = remember(filterViewModel, isLoggedIn) { InitialFilterProvider(filterViewModel, isLoggedIn) }
    )
    val savedPage = rememberSaved(init = remember { StateSupplier(2) })
    val modalState = rememberSheetState(false)
    val modalVisible = remember { mutableStateOf(false) }
    // Seeded from the reference's value at first composition only, since remember without keys
    // ignores later changes.
    val selectedFilters = remember { mutableStateOf(filterRef.element) }
    val user = LocalUser.current
    val res = StringResources.get(2132018082)

    // Keyed on Unit, so the effect's key never changes across recompositions.
    RunEffect(
        Unit,
        RankingRefreshEffect(
            selectedIndex, filterViewModel, savedPage, isLoggedIn, rankingViewModel, rankingTab, user, res,
            null, filterRef, sync
        )
    )
    val topBar = ComposeLambdas.rememberLambda(445334911, TopBarContent(isPro, rankingTab))
    val tabContent = RankingTabContent(
        isLoggedIn, listPosition, rankingState, user, selectionState, savedSelection, rankingViewModel,
        filterRef, filterViewModel, coroutineScope, modalState, appState, rankState, account, filterState,
        isPro, pageState, selectedFilters, modalVisible
    )
    RankingTabContentHost(
        topBar = topBar,
        content = ComposeLambdas.rememberLambda(-1581009910, tabContent)
    )
    // The load-more action gets the same filter reference, saved page and selection as the refresh
    // effect.
    OnListEnd(
        listPosition,
        1,
        LoadMoreAction(
            savedSelection, coroutineScope, filterState, rankingViewModel, rankingTab, selectedIndex,
            filterViewModel, filterRef, savedPage, isLoggedIn, user, res, sync
        )
    )
    // The filter panel is composed only while modalVisible is true; LaunchAction and
    // UserMapHandler also receive that flag.
    if (modalVisible.value) {
        val account2 = rankingViewModel.accountInfo
        val user3 = appState.value.userContext
        // selectedFilters is typed Any?, so its value must be a List whenever the panel opens.
        val selected = selectedFilters.value as List<*>
        val filters = filterState.value.options
        val viewFactory = PlayerViewFactory(filterRef, filterViewModel, rankingTab)
        val userMapHandler = UserMapHandler(
            coroutineScope, savedPage, modalState, rankingViewModel, rankingTab, selectedIndex,
            filterViewModel, filterRef, isLoggedIn, user, res, sync, modalVisible
        )
        val safeAction = SaveWorkoutLambda(
            filterViewModel, user, rankingTab, filterRef, savedPage, platformHandler, context
        )
        // Each remembered callback is keyed on the objects it captures, so it is rebuilt only when
        // those change.
        val callback = remember(filterViewModel) {
            EventForwarder3(filterViewModel)
        }
        val action = remember(coroutineScope, modalState) {
            LaunchAction(coroutineScope, modalVisible, modalState)
        }
        // Looks up an option's state by row and column in the filter view model.
        val lambda = remember(filterViewModel) {
            { row: Int, column: Int -> filterViewModel.findOptionState(row, column) }
        }
        val lambda2 = remember(coroutineScope, filterViewModel) {
            DispatchLambda16(2, coroutineScope, filterViewModel)
        }
        val optionSelector = remember(filterViewModel) {
            FilterOptionSelector(filterViewModel)
        }
        val unitType = rankingViewModel.unitType
        val lambda3 = remember(filterViewModel) { FilterViewModelAction(filterViewModel, 2) }
        // The panel takes state, filter options and the callbacks built above in a fixed
        // positional order.
        ContentFilterPanel(
            modalState,
            account2,
            user3,
            selected,
            filters,
            viewFactory,
            userMapHandler,
            safeAction,
            callback,
            action,
            lambda,
            lambda2,
            optionSelector,
            unitType,
            lambda3
        )
    }
}
