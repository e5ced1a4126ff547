/*
 * Shows a paged grid of playlists. onCreateView builds the RecyclerView once, with a grid whose
 * column count depends on tablet and orientation. loadPlaylists requests the current page, and the
 * results arrive in loadCallback, which appends to the adapter's list and swaps the loader for the
 * list. appendCallback instead appends to the adapter's nested adapter. A matching activity result
 * clears the list, resets to page 1 and reloads.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilia.api.helper.model.PlaylistObject
import com.jalrilia.trainingapps.helper.R
import unnamed.GridItemDecoration
import unnamed.PlaylistsAdapter
import unnamed.PlaylistsCallback
import unnamed.PlaylistsRequest
import unnamed.PlaylistsScrollListener
import unnamed.ProfileManager

class ListPlaylistsSectionFragment : Fragment() {

    /**
     * Created with the fragment rather than the view, so its items persist across reuse of the
     * cached rootView.
     */
    val adapter = PlaylistsAdapter(true)

    var layoutManager: GridLayoutManager? = null
    lateinit var gridItemDecoration: GridItemDecoration
    var defaultPage = 1
    var currentPage = 1
    var hasNextPage = true
    var isLoading = false
    /**
     * Cached root view. When it is already set, onCreateView returns it unchanged, so the layout
     * manager, decoration, adapter and scroll listener are set up only on the first call.
     */
    var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView?.let { return it }
        rootView = inflater.inflate(R.layout.fragment_list_playlists, container, false)

        val prefs: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        val isTablet = resources.getBoolean(R.bool.isTablet)

        // Three columns on tablets and two otherwise, replaced by four in landscape regardless of
        // device.
        layoutManager =
            if (isTablet) GridLayoutManager(
                context,
                3
            ) else GridLayoutManager(context, 2)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager = GridLayoutManager(context, 4)
        }

        // Used only for the landscape decoration, matching the four-column layout manager.
        val spanCount = 4
        // The first three items take a whole row
        layoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            // Example: on a portrait phone the spanCount is 2. Positions 0, 1 and 2 each fill a
            // row of 2 spans, then positions 3 and 4 share the next row.
            override fun getSpanSize(position: Int): Int {
                return if (position <= 2) layoutManager!!.spanCount else 1
            }
        }

        // The last argument matches the column count of the layout manager chosen above, with a
        // larger offset on tablets and in landscape.
        gridItemDecoration = if (isTablet) GridItemDecoration(
            requireContext(), R.dimen.item_offset_24,
            3
        ) else GridItemDecoration(
            requireContext(), R.dimen.item_offset_16,
            2
        )
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            gridItemDecoration = GridItemDecoration(
                requireContext(), R.dimen.item_offset_24,
                spanCount
            )
        }

        rootView!!.findViewById<RecyclerView>(R.id.listPlaylistsRecyclerView)?.apply {
            setLayoutManager(this@ListPlaylistsSectionFragment.layoutManager)
            addItemDecoration(gridItemDecoration)
            adapter = this@ListPlaylistsSectionFragment.adapter
        }

        // The listener receives this fragment and its grid manager. It is registered only once,
        // because later calls return the cached view earlier.
        rootView!!.findViewById<RecyclerView>(R.id.listPlaylistsRecyclerView)
            ?.addOnScrollListener(
                PlaylistsScrollListener(this, layoutManager as GridLayoutManager)
            )

        return rootView
    }

    val loadCallback = object : PlaylistsCallback {
        override fun onPlaylistsLoaded(playlistObject: MutableList<PlaylistObject>) {
            isLoading = false
            // Emptying the recycled view pool before the full data-set change means old holders
            // are discarded rather than reused for the new list.
            rootView!!.findViewById<RecyclerView>(R.id.listPlaylistsRecyclerView)?.recycledViewPool?.clear()
            // This appends rather than replaces, so any reload path must clear the list first, as
            // onActivityResult does.
            adapter.getPlaylists().addAll(playlistObject)
            adapter.notifyDataSetChanged()

            val progressBarListPlaylists =
                rootView!!.findViewById<ProgressBar>(R.id.listPlaylistsLoader)
            progressBarListPlaylists?.visibility = View.GONE

            val mRecyclerViewPlaylists =
                rootView!!.findViewById<RecyclerView>(R.id.listPlaylistsRecyclerView)
            mRecyclerViewPlaylists?.visibility = View.VISIBLE
        }

        override fun onFailed() {}
    }

    /**
     * Adds results to the adapter's nested adapter instead of its top-level list. It leaves
     * isLoading and the loader's visibility untouched.
     */
    val appendCallback = object : PlaylistsCallback {
        override fun onPlaylistsLoaded(playlistObject: MutableList<PlaylistObject>) {
            adapter.nestedAdapter.playlists.addAll(playlistObject)
            adapter.nestedAdapter.notifyDataSetChanged()
        }

        override fun onFailed() {}
    }

    /**
     * Reads currentPage at call time and always reports to loadCallback, so callers set the page
     * before calling.
     */
    fun loadPlaylists() {
        val request: PlaylistsRequest = PlaylistsRequest(
            PlaylistsRequest.PlaylistsType.ALL_PLAYLISTS,
            ProfileManager.getInstance().getCurrentProfile(context),
            currentPage,
            null,
            loadCallback
        )

        request.prepare()
        request.configure()
        request.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 665 paired with result 666 triggers a reload. Every other result is
        // ignored.
        if (requestCode == 665 && resultCode == 666) {
            // The scroll back to the top is posted through the activity to the UI thread.
            activity?.runOnUiThread {
                rootView!!.findViewById<RecyclerView>(R.id.listPlaylistsRecyclerView)
                    .scrollToPosition(0)
            }
            // Clearing before loadPlaylists keeps the reloaded page 1 from being appended after
            // the old items.
            adapter.getPlaylists().clear()
            adapter.notifyDataSetChanged()
            currentPage = 1
            loadPlaylists()
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
