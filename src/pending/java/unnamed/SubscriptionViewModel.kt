/*
 * Runs the screen's section loads and holds each result as its own state flow, which the UI reads
 * through read-only views. Each refresh takes a snapshot of one section's current AsyncState and
 * turns it, with empty paging, into paginated params. It then wraps a repository flow or loader in
 * a result flow that is handed this view model. That flow is paired with an error lambda in
 * CatchingFlow and launched in the view-model scope. refreshAll starts every refresh, along with
 * the profile, favorites and billing-observer loads, without waiting on any of them.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * repository feeds the profile, status, plans, history and goals loads. billing feeds settings,
 * favorites and playlists, and preferences is used only by the billing observer that refreshAll
 * starts when isNetworkConnected is false.
 */
open class SubscriptionViewModel(
    inb: AccountInfo,
    si: CoroutineContextHolder,
    private val repository: UserRepository3,
    private val preferences: DownloadRepository,
    private val billing: PlaylistDataSource,
) : BaseViewModel(inb, si) {
    /**
     * Each section has its own state starting at LoadingState; only the read-only views are
     * public.
     */
    private val _profile = MutableStateFlow(AsyncState.LoadingState)
    val profile = FlowUtils.asReadOnly(_profile)
    private val _training = MutableStateFlow(AsyncState.LoadingState)
    val training = FlowUtils.asReadOnly(_training)
    private val _plan = MutableStateFlow(AsyncState.LoadingState)
    val plan = FlowUtils.asReadOnly(_plan)
    private val _stats = MutableStateFlow(AsyncState.LoadingState)
    val stats = FlowUtils.asReadOnly(_stats)
    private val _goals = MutableStateFlow(AsyncState.LoadingState)
    val goals = FlowUtils.asReadOnly(_goals)
    private val _session = MutableStateFlow(AsyncState.LoadingState)
    val session = FlowUtils.asReadOnly(_session)
    private val _settings = MutableStateFlow(AsyncState.LoadingState)
    val settings = FlowUtils.asReadOnly(_settings)
    private val _device = MutableStateFlow(AsyncState.LoadingState)
    val device = FlowUtils.asReadOnly(_device)
    /**
     * Unlike the other sections, this state is exposed as user, and its current value sets the
     * favorites paging in refreshAll.
     */
    private val userState2 = MutableStateFlow(AsyncState.LoadingState)
    val user = FlowUtils.asReadOnly(userState2)


    /**
     * Profile, status, plans, settings, playlists and favorites always refresh; history, billing
     * and goals run only while isNetworkConnected is false.
     */
    open fun refreshAll() {
        val value = _profile.value as AsyncState
        // The same empty paging object seeds both the profile params and the favorites params
        // below.
        val paging = ResourcePaginated.empty
        // Paging params come from empty paging plus this section's current state.
        val params = BaseViewModel.buildPaginatedParams(paging, value, false)
        val profileLoader = ProfileLoadLambda(repository, params, null)
        val profileFlow = ProfileResultFlow(FlowBuilder(profileLoader), this)
        val profileError = ProfileErrorLambda(this, null)
        // Each load runs through CatchingFlow, so failures go to its error lambda, and it is
        // launched in the view-model scope.
        FlowUtils.launchIn(FlowUtils.prepareFlow(CatchingFlow(profileFlow, profileError)), ViewModelScopes.getViewModelScope(this))
        // Each of these launches its own collection and returns at once, so the order here sets
        // launch order, not completion order.
        refreshStatus()
        refreshPlans()
        refreshSettings()
        // Account settings are read once, at call time, so a later change does not reach this
        // playlist load until the next refreshAll.
        val accountSettings = (appState.upstream.value as ApplicationState).accountContext.settings
        // Missing account settings count as disabled.
        val enabled = accountSettings?.isEnabled() ?: false
        // Mask 2 leaves bit 0 clear, so enabled is passed through as given.
        startCollecting(this, enabled, 2)
        // Favorites paging follows userState2, not _profile.
        val userParams = BaseViewModel.buildPaginatedParams(paging, userState2.value as AsyncState, false)
        val favoritesLoader = FavoritesLoader(billing, userParams, null)
        val favoritesFlow = FavoritesResultFlow(FlowBuilder(favoritesLoader), this)
        val favoritesError = FavoritesErrorLambda(this, null)
        FlowUtils.launchIn(FlowUtils.prepareFlow(CatchingFlow(favoritesFlow, favoritesError)), ViewModelScopes.getViewModelScope(this))
        if (!appContext.isNetworkConnected) {
            this.refreshHistory()
            // The observer is built over preferences and wrapped like the other loaders, with
            // failures routed to BillingErrorLambda.
            val observer = BaseLifecycleObserver(preferences, null)
            val observerFlow = BillingResultFlow(FlowBuilder(observer), this)
            val observerError = BillingErrorLambda(this, null)
            FlowUtils.launchIn(FlowUtils.prepareFlow(CatchingFlow(observerFlow, observerError)), ViewModelScopes.getViewModelScope(this))
            this.refreshGoals()
        }
    }

    /**
     * Every call builds and launches a new flow; nothing here cancels a load started by an earlier
     * call.
     */
    open fun refreshStatus() {
        // Params for the status load are built from _plan's current state.
        val value = _plan.value as AsyncState
        val params = BaseViewModel.buildPaginatedParams(ResourcePaginated.empty, value, false)
        val loader = StatusLoadLambda(repository, null, params, null)
        val resultFlow = StatusResultFlow(FlowBuilder(loader), this)
        val errorLambda = StatusErrorLambda(this, null)
        FlowUtils.launchIn(FlowUtils.prepareFlow(CatchingFlow(resultFlow, errorLambda)), ViewModelScopes.getViewModelScope(this))
    }

    /**
     * Unlike status and plans, this load uses billing.fetchPlaylists directly instead of a
     * FlowBuilder loader, with params taken from _settings.
     */
    open fun refreshSettings() {
        val value = _settings.value as AsyncState
        val params = BaseViewModel.buildPaginatedParams(ResourcePaginated.empty, value, false)
        val flow = billing.fetchPlaylists(params)
        val resultFlow = SettingsResultFlow(flow, this)
        val errorLambda = SettingsErrorLambda(this, null)
        FlowUtils.launchIn(FlowUtils.prepareFlow(CatchingFlow(resultFlow, errorLambda)), ViewModelScopes.getViewModelScope(this))
    }

    open fun refreshPlans() {
        // Params for the plans load are built from _stats's current state.
        val value = _stats.value as AsyncState
        val params = BaseViewModel.buildPaginatedParams(ResourcePaginated.empty, value, false)
        val loader = PlansLoadLambda(repository, null, params, null)
        val resultFlow = PlansResultFlow(FlowBuilder(loader), this)
        val errorLambda = PlansErrorLambda(this, null)
        FlowUtils.launchIn(FlowUtils.prepareFlow(CatchingFlow(resultFlow, errorLambda)), ViewModelScopes.getViewModelScope(this))
    }

    /**
     * History reads repository.userFlow, and its params are built from _session's current state.
     */
    open fun refreshHistory() {
        val v = _session.value as AsyncState
        val params = BaseViewModel.buildPaginatedParams(ResourcePaginated.empty, v, false)
        val flow = repository.userFlow(params)
        val resultFlow = HistoryResultFlow(flow, this)
        val errorLambda = HistoryErrorLambda(this, null)
        FlowUtils.launchIn(FlowUtils.prepareFlow(CatchingFlow(resultFlow, errorLambda)), ViewModelScopes.getViewModelScope(this))
    }

    /**
     * Goals call repository.sportUserFlow with a null first argument and params built from _goals.
     */
    open fun refreshGoals() {
        val value = _goals.value as AsyncState
        val params = BaseViewModel.buildPaginatedParams(ResourcePaginated.empty, value, false)
        val flow = repository.sportUserFlow(null, params)
        val resultFlow = GoalsResultFlow(flow, this)
        val errorLambda = GoalsErrorLambda(this, null)
        FlowUtils.launchIn(FlowUtils.prepareFlow(CatchingFlow(resultFlow, errorLambda)), ViewModelScopes.getViewModelScope(this))
    }

    companion object {
        /**
         * Static access takes the view model as an argument so the private billing source can be
         * reached. For example, mask 3 forces enabled to false whatever the flag, while mask 2
         * with flag true yields true.
         */
        @JvmStatic
        fun startCollecting(viewModel: SubscriptionViewModel, flag: Boolean, mask: Int) {
            // bit 0 of the mask selects the default value
            val enabled: Boolean = if (mask and 1 != 0) false else flag

            // The playlist request gets the resolved flag, not the raw argument.
            val playlists = viewModel.billing.fetchPlaylistFor(enabled)
            val resultFlow = PlaylistResultFlow(playlists, viewModel)
            val errorLambda = PlaylistErrorLambda(viewModel, null)
            FlowUtils.launchIn(FlowUtils.prepareFlow(CatchingFlow(resultFlow, errorLambda)), ViewModelScopes.getViewModelScope(viewModel))
        }
    }


}
