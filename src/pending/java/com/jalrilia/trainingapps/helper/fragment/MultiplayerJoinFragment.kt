/*
 * Shows the multiplayer join screen: three horizontal lists of multiplayer events (upcoming,
 * featured, all) fed by an activity-scoped MultiplayerJoinViewModel, plus a filter dialog and a
 * header filter button. onCreateView builds the view once, hands the view model to the activity's
 * notifications socket and registers observers that receive a shared list of unsynced local
 * sessions. onResume re-reads those sessions from the database, reloads events and starts a
 * 30-second reload loop on the main-thread handler. onPause stops that loop, empties the three
 * event lists and detaches the view model from the socket. The companion filters remote events
 * against saved multiplayer sessions by room id.
 */
package com.jalrilia.trainingapps.helper.fragment

import com.jalrilia.training.R
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.trainingapps.helper.BottomNavigationActivity
import com.jalrilia.trainingapps.helper.CustomGridLayoutManager

import java.util.ArrayList
import java.util.LinkedHashMap

import unnamed.AllEventsObserver
import unnamed.AnalyticsTracker
import unnamed.AppSettings
import unnamed.DialogDismissListener
import unnamed.FeaturedEventsObserver
import unnamed.FilterDialogPositiveListener
import unnamed.LocalSession
import unnamed.MultiplayerEventsAdapter
import unnamed.MultiplayerJoinViewModel
import unnamed.NetworkStateObserver
import unnamed.ScreenType
import unnamed.StringIds
import unnamed.UpcomingEventsObserver

class MultiplayerJoinFragment : Fragment() {
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * One adapter for each list; only the featured one has isFeatured set, in onCreateView.
     */
    private lateinit var upcomingSessionsAdapter: MultiplayerEventsAdapter
    private lateinit var featuredSessionsAdapter: MultiplayerEventsAdapter
    private lateinit var allSessionsAdapter: MultiplayerEventsAdapter

    private var rootView: View? = null
    /**
     * Snapshot of unsynced sessions read from the database in onCreate and again in each onResume;
     * its contents are copied into unsyncEventList.
     */
    private lateinit var unsyncSessions: List<LocalSession>
    private val unsyncEventList = ArrayList<LocalSession>()
    private lateinit var viewModel: MultiplayerJoinViewModel

    private var pendingRefresh = false
    /**
     * Bound to the main looper, so refreshTask and the loadEvents calls it makes run on the main
     * thread.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())

    // Reloads the events every 30 seconds as long as the fragment is attached
    private val refreshTask = object : Runnable {
        // The task re-posts itself after each run, making a chain; the chain ends when the context
        // is null, or when onPause removes the pending callback.
        override fun run() {
            val ctx = context
            if (ctx != null) {
                viewModel.loadEvents(ctx)
                refreshHandler.postDelayed(this, 30_000)
            }
        }
    }

    /**
     * Fills the filter dialog from the view model's current filters; the chosen values are applied
     * by FilterDialogPositiveListener when OK is pressed.
     */
    fun showFilterDialog() {
        if (context == null) return
        if (activity == null) return
        // The early returns keep the dialog from being built without a context or shown on a
        // finishing activity.
        if (requireActivity().isFinishing) return

        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.header_filters_dialog, null)
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setPositiveButton(StringIds.general_ok, FilterDialogPositiveListener(0, this@MultiplayerJoinFragment, dialogView))
            .setNegativeButton(StringIds.general_cancel, DialogDismissListener(1))
        val mAlertDialog = dialogBuilder.create()
        val corner = context?.getDrawable(R.drawable.round_corner_white)
        // The rounded background is applied only when the dialog has a window.
        if (mAlertDialog.window != null) {
            mAlertDialog.window!!.setBackgroundDrawable(corner)
        }

        // Each video type checkbox is hidden when that type is not enabled; otherwise it is
        // checked from the current selection.
        dialogView.findViewById<CheckBox>(R.id.filterDialogCyclingButton).apply {
            if (!viewModel.filters.cyclingEnabled) {
                this.visibility = View.GONE
            } else {
                this.isChecked = viewModel.filters.cyclingSelected
            }
        }

        dialogView.findViewById<CheckBox>(R.id.filterDialogTreadmillButton).apply {
            // Unlike cycling and rowing, treadmill and elliptical take their checked state from
            // the videoTypes list, and the !! throws if that LiveData has no value yet.
            val treadmillSelected = viewModel.videoTypes.value!!.contains("treadmill")
            if (!viewModel.filters.treadmillEnabled) {
                this.visibility = View.GONE
            } else {
                this.isChecked = treadmillSelected
            }
        }
        dialogView.findViewById<CheckBox>(R.id.filterDialogElipticalButton).apply {
            val ellipticalSelected = viewModel.videoTypes.value!!.contains("elliptical")
            if (!viewModel.filters.ellipticalEnabled) {
                this.visibility = View.GONE
            } else {
                this.isChecked = ellipticalSelected
            }
        }

        dialogView.findViewById<CheckBox>(R.id.filterDialogRowingButton).apply {
            if (!viewModel.filters.rowingEnabled) {
                this.visibility = View.GONE
            } else {
                this.isChecked = viewModel.filters.rowingSelected
            }
        }

        // The video type title is only shown when at least two video types are available
        if (listOf(
                    viewModel.filters.cyclingEnabled, viewModel.filters.treadmillEnabled,
                    viewModel.filters.ellipticalEnabled, viewModel.filters.rowingEnabled
                ).count { it } < 2
        ) {
            // The !! throws if the dialog view has no view with this id.
            dialogView.findViewById<TextView>(R.id.videoTypeFilterTitle)!!.visibility =
                View.GONE
        }

        // sessionMode maps to the two checkboxes: 1 checks both, 2 leaves coaching unchecked, 3
        // leaves outdoors unchecked.
        dialogView.findViewById<CheckBox>(R.id.filterDialogOutdoorsButton).apply {
            this.isChecked = viewModel.filters.sessionMode != 3
        }
        dialogView.findViewById<CheckBox>(R.id.filterDialogCoachingButton).apply {
            this.isChecked = viewModel.filters.sessionMode != 2
        }

        mAlertDialog.show()
    }

    /**
     * Chooses the header button background from the filters; rootView must already be inflated or
     * the !! throws.
     */
    fun updateFilterButton() {
        val headerFilterBtn =
            rootView!!.findViewById<AppCompatImageButton>(R.id.headerFilterBtn)
        // Default look only when each enabled type is selected and sessionMode is 1; for example,
        // with cycling enabled but not selected, the yellow filtered background is used.
        if ((!viewModel.filters.cyclingEnabled || viewModel.filters.cyclingSelected) &&
            (!viewModel.filters.treadmillEnabled || viewModel.filters.treadmillSelected) &&
            (!viewModel.filters.ellipticalEnabled || viewModel.filters.ellipticalSelected) &&
            (!viewModel.filters.rowingEnabled || viewModel.filters.rowingSelected) &&
            viewModel.filters.sessionMode == 1
        ) {
            headerFilterBtn.setBackgroundResource(R.drawable.btn_circle_filter_default)
        } else {
            headerFilterBtn.setBackgroundResource(R.drawable.btn_circle_filtered_yellow)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onCreateView, so unsyncSessions is initialized when onCreateView copies it.
        unsyncSessions = JalriliaDatabase.getInstance(requireContext()).sessionV3Dao().allUnsyncSessions
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Because the view is kept and returned here, the adapters, click listeners and observers
        // below are set up only on the first call.
        if (rootView != null) return rootView

        rootView = inflater.inflate(R.layout.join_multiplayer_fragment, container, false)

        // Scoped to the activity, so filters and event lists are shared with anything else using
        // the same activity's provider.
        viewModel = ViewModelProvider(requireActivity()).get(MultiplayerJoinViewModel::class.java)
        (activity as BottomNavigationActivity).notificationsServiceSocket.apply {
            viewModel.loadEvents(requireContext())
            activeViewModel = viewModel
            // Only a true state is pushed; postValue delivers it later on the main thread.
            if (isNetworkAvailable) {
                viewModel.networkAvailable.postValue(true)
            }
        }

        // Needs viewModel, so it must stay after the view model is obtained.
        updateFilterButton()

        // When filters are hidden, both the text and the button are hidden, so neither can open
        // the dialog.
        if (AppSettings.getInstance().isFilterHidden()) {
            rootView!!.findViewById<TextView>(R.id.headerFilterText).visibility = View.GONE
            rootView!!.findViewById<AppCompatImageButton>(R.id.headerFilterBtn).visibility =
                View.GONE
        }
        upcomingSessionsAdapter = MultiplayerEventsAdapter()
        featuredSessionsAdapter = MultiplayerEventsAdapter()
        allSessionsAdapter = MultiplayerEventsAdapter()

        rootView!!.findViewById<RecyclerView>(R.id.upcomingSessionsRecyclerView).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = upcomingSessionsAdapter
        }
        rootView!!.findViewById<RecyclerView>(R.id.featuredSessionsRecyclerView).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            featuredSessionsAdapter.isFeatured = true
            adapter = featuredSessionsAdapter
        }
        // A grid with span count 2 in horizontal orientation, unlike the two single-row lists
        // above.
        rootView!!.findViewById<RecyclerView>(R.id.allSessionsRecyclerView).apply {
            layoutManager =
                CustomGridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL)
            adapter = allSessionsAdapter
        }

        rootView!!.apply {
            findViewById<AppCompatImageButton>(R.id.headerFilterBtn).setOnClickListener {
                showFilterDialog()
            }
            findViewById<TextView>(R.id.headerFilterText).setOnClickListener {
                showFilterDialog()
            }
        }
        // Observers keep this list reference, and onResume refreshes its contents.
        unsyncEventList.clear()
        unsyncEventList.addAll(unsyncSessions)

        // Observers are tied to the fragment lifecycle, not the view. They stay registered after
        // the view is destroyed.
        activity?.apply {
            // Observers are bound to the fragment's lifecycle, so they get updates only while it
            // is at least started; each one gets the same unsyncEventList instance.
            viewModel.upcomingEvents.observe(this@MultiplayerJoinFragment, UpcomingEventsObserver(9, this@MultiplayerJoinFragment, unsyncEventList))
            viewModel.featuredEvents.observe(this@MultiplayerJoinFragment, FeaturedEventsObserver(16, this@MultiplayerJoinFragment, unsyncEventList))
            viewModel.allEvents.observe(this@MultiplayerJoinFragment, AllEventsObserver(9, this@MultiplayerJoinFragment, unsyncEventList))
            viewModel.networkAvailable.observe(this@MultiplayerJoinFragment, NetworkStateObserver(18, this@MultiplayerJoinFragment))
        }
        return rootView
    }

    /**
     * Mirrors onResume: stops the reload loop, empties the lists and detaches from the socket.
     */
    override fun onPause() {
        super.onPause()
        // Removing the pending task here keeps a later onResume from starting a second concurrent
        // reload chain.
        refreshHandler.removeCallbacks(refreshTask)
        // viewModel is set only in onCreateView, so this guards against a pause before the view
        // was ever created.
        if (::viewModel.isInitialized) {
            // Clear the event lists and detach the view model from the notifications service
            viewModel.upcomingEvents.setValue(emptyList())
            // setValue updates synchronously, so observers see the empty lists before the fragment
            // stops.
            viewModel.featuredEvents.setValue(emptyList())
            viewModel.allEvents.setValue(emptyList())
            (activity as BottomNavigationActivity).notificationsServiceSocket.activeViewModel = null
        }
    }

    /**
     * Each resume refreshes unsynced sessions, reconnects the view model to the socket and starts
     * the reload loop.
     */
    override fun onResume() {
        super.onResume()

        if (activity != null) AnalyticsTracker.trackScreen(
            requireContext(),
            ScreenType.MULTIPLAYER_JOIN
        )
        // Re-reading here lets sessions synced while the screen was away drop out of the list the
        // observers hold.
        unsyncSessions = JalriliaDatabase.getInstance(requireContext()).sessionV3Dao().allUnsyncSessions
        unsyncEventList.clear()
        unsyncEventList.addAll(unsyncSessions)

        // On the first resume this repeats the load already started in onCreateView.
        if (::viewModel.isInitialized) {
            viewModel.onResumed()
            (activity as BottomNavigationActivity).notificationsServiceSocket.apply {
                viewModel.loadEvents(requireContext())
                activeViewModel = viewModel
                if (isNetworkAvailable) {
                    viewModel.networkAvailable.postValue(true)
                }
            }
            // First reload comes 30 seconds after resume; refreshTask then repeats at the same
            // interval.
            refreshHandler.postDelayed(refreshTask, 30_000)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /*
            keeps only the remote events whose room is not one of the saved multiplayer sessions
         */
        @JvmStatic
        fun excludeJoinedEvents(
            remoteList: List<MultiplayerEvent>,
            savedSessions: List<LocalSession>
        ): ArrayList<MultiplayerEvent> {
            // Keeps remote order and duplicates; for example, remote rooms A, B, C with a saved
            // multiplayer session in room B and a non-multiplayer session in room C gives A, C.
            val result = ArrayList<MultiplayerEvent>()
            for (remoteSession in remoteList) {
                // Only multiplayer sessions count, so a non-multiplayer session sharing a room id
                // does not exclude the event.
                val equinoxSessions = savedSessions.filter { it.isMultiplayer }
                val roomIds = equinoxSessions.map { it.roomId }
                val hasJoinedThisSession = roomIds.contains(remoteSession.roomId)
                if (!hasJoinedThisSession) {
                    result.add(remoteSession)
                }
            }
            return result
        }
    }
}
