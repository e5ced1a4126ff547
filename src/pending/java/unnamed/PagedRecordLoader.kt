/*
 * Narrows a subscription view model's refreshes to one record: unless useBaseSource is set,
 * status, plans, history, settings and goals are queried by recordId rather than through the
 * parent's versions. Each of these refreshes builds a query from its section's current state value
 * with FetchMode.DEFAULT, gets a flow of pages, pairs it with a section-specific flow and update
 * object bound to this model, and launches the result in viewModelScope. Both fields are read when
 * a refresh is called, so set them first.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.Paging
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

class PagedRecordLoader(
    dispatchers: DispatcherProvider,
    provider: ResourceProvider,
    recordRepository: RecordRepository,
    reminderStore: ReminderStore,
    settingsRepository: SettingsSource
) : SubscriptionViewModel(dispatchers, provider, recordRepository, reminderStore, settingsRepository) {
    /**
     * Zero until assigned; its value is passed into each launched query, so a later change reaches
     * only flows launched afterwards.
     */
    @JvmField var recordId: Int = 0

    // When set, the refreshes use the base behaviour instead of loading by recordId
    @JvmField var useBaseSource: Boolean = false

    // --- Status ---
    override fun refreshStatus() {
        if (this.useBaseSource) {
            super.refreshStatus()
            return
        }
        val id = recordId
        val value = statusState.value
        val query = Paging.pageOf(FetchMode.DEFAULT, value, false)
        val records = this.records
        val pages = flow(StatusQueryBlock(id, query, records))
        // The returned Job is not kept, so this collection runs until it completes or
        // viewModelScope is cancelled.
        f99.i(t99(StatusFlow(pages, this), StatusUpdate(this))).launchIn(viewModelScope)
    }

    /**
     * Each call only launches a collection, so these loads run concurrently rather than one after
     * another; refreshOverview is the parent's version.
     */
    override fun refreshAll() {
        refreshPlans()
        refreshStatus()
        refreshHistory()
        refreshSettings()
        refreshOverview()
        refreshGoals()
    }

    // --- Settings ---
    override fun refreshSettings() {
        val useBase = this.useBaseSource
        val state = settingsState
        val mode = FetchMode.DEFAULT
        val settings = this.settingsSource
        // Settings never fall back to super: with useBaseSource set, settingsSource is queried for
        // all settings directly; otherwise a SettingsQueryBlock scoped to recordId is wrapped in a
        // flow.
        val pages = if (useBase) {
            settings.settings(Paging.pageOf(mode, state.value, false))
        } else {
            val id = recordId
            val query = Paging.pageOf(mode, state.value, false)
            flow(SettingsQueryBlock(settings, id, null, null, query))
        }
        f99.i(t99(SettingsFlow(pages, this), SettingsUpdate(this))).launchIn(viewModelScope)
    }

    // --- Plans ---
    override fun refreshPlans() {
        if (this.useBaseSource) {
            super.refreshPlans()
            return
        }
        val id = recordId
        val value = plansState.value
        val query = Paging.pageOf(FetchMode.DEFAULT, value, false)
        val pages = RecordRepository.plansFor(records, id, query)
        f99.i(t99(PlansFlow(pages, this), PlansUpdate(this))).launchIn(viewModelScope)
    }

    // --- History ---
    override fun refreshHistory() {
        if (this.useBaseSource) {
            super.refreshHistory()
            return
        }
        val id = recordId
        val value = historyState.value
        val query = Paging.pageOf(FetchMode.DEFAULT, value, false)
        val pages = RecordRepository.historyFor(records, id, query)
        f99.i(t99(HistoryFlow(pages, this), HistoryUpdate(this))).launchIn(viewModelScope)
    }

    // --- Goals ---
    override fun refreshGoals() {
        val useBase = this.useBaseSource
        if (useBase) {
            super.refreshGoals()
            return
        }
        val state = goalsState
        val mode = FetchMode.DEFAULT
        val records = this.records
        val pages = if (useBase) {
            records.allGoals(null, Paging.pageOf(mode, state.value, false))
        } else {
            RecordRepository.goalsFor(records, recordId, Paging.pageOf(mode, state.value, false))
        }
        f99.i(t99(GoalsFlow(pages, this), GoalsUpdate(this))).launchIn(viewModelScope)
    }
}
