/*
 * Shows a paged grid of videos filtered by the user's saved filter settings, along with a
 * recommended list that goes into the adapter's video sink. On first view creation it sends one
 * recommended request and the first page request through MessageBuilder. It then sets a grid
 * layout manager, an item decoration and an endless scroll listener on the recycler view. Page
 * results arrive in pagingListener, which appends them to the adapter through a diff and swaps the
 * loader for the list. A matching result from the filter screen clears the list, resets page and
 * reloads.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrilia.trainingapps.helper.CustomGridLayoutManager
import com.jalrilia.trainingapps.helper.FilterActivity

import unnamed.AdapterUpdateCallback
import unnamed.EndlessScrollListener
import unnamed.GridItemDecoration
import unnamed.ListDiff
import unnamed.MessageBuilder
import unnamed.ProfileManager
import unnamed.ResDimen
import unnamed.ResId
import unnamed.ResInteger
import unnamed.ResLayout
import unnamed.VideoAdapter
import unnamed.VideoDiff
import unnamed.VideoListCallback
import unnamed.VideoListRequest
import unnamed.VideoObject
import unnamed.getDouble

class ListVideosSectionFragment : Fragment() {

    /**
     * Kept after the first inflation so later onCreateView calls return the same view instead of
     * rebuilding it and sending the requests again.
     */
    var rootView: View? = null
    var layoutManager: GridLayoutManager? = null
    lateinit var gridItemDecoration: GridItemDecoration
    /**
     * Assigned in onCreateView before loadVideos first runs; calling loadVideos earlier throws
     * because the property is still uninitialized.
     */
    lateinit var preferences : SharedPreferences

    var adapter: VideoAdapter = VideoAdapter(true)
    /**
     * This file only ever sets it to false, in both paging callbacks.
     */
    var loading = false

    val firstPage = 1
    /**
     * Page number sent with each ALL_VIDEOS request; it starts at firstPage and goes back to it
     * when the filter screen returns the matching codes.
     */
    var page = firstPage

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reset the list and load it again from the first page
        if(665 == requestCode && 666 == resultCode) {
            val recyclerView : RecyclerView? = rootView!!.findViewById(ResId.listVideosRecyclerView)
            recyclerView?.m0(0)
            // Clearing the list and notifying the adapter before the reload keeps stale rows off
            // screen, and the loader stays visible until pagingListener answers.
            adapter.videos.clear()
            adapter.notifyDataSetChanged()
            page = firstPage
            rootView!!.findViewById<ProgressBar>(ResId.listVideosLoader)?.visibility = View.VISIBLE
            rootView!!.findViewById<RecyclerView>(ResId.listVideosRecyclerView)?.visibility = View.GONE
            loadVideos()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning the cached view skips the requests below, so coming back to this fragment
        // neither reloads nor duplicates pages.
        if(rootView != null)
            return rootView!!

        rootView = inflater.inflate(ResLayout.fragment_list_videos, container, false)
        preferences = PreferenceManager.getDefaultSharedPreferences(context)

        // The answer goes to recommendedListener, separately from the paged list loaded next.
        VideoListRequest(VideoListRequest.VideoListType.VIDEOS_RECOMMENDED, recommendedListener, null).apply {
            setPage()
            setWithCount()
            setOrderBy()
            MessageBuilder.execute(this)
        }

        loadVideos()

        layoutManager = CustomGridLayoutManager(requireContext(), resources.getInteger(
            ResInteger.nb_column_item_video),
            RecyclerView.VERTICAL, false
        )

        gridItemDecoration = GridItemDecoration(requireContext(), ResDimen.item_offset_16, resources.getInteger(ResInteger.nb_column_item_video))

        // The first three items take the whole row
        layoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position > 2)
                    1
                else
                    layoutManager!!.spanCount
            }
        }

        rootView!!.findViewById<RecyclerView>(ResId.listVideosRecyclerView)?.apply {
            layoutManager          = this@ListVideosSectionFragment.layoutManager
            adapter                = this@ListVideosSectionFragment.adapter
            addItemDecoration(gridItemDecoration)
        }

        rootView!!.findViewById<RecyclerView>(ResId.listVideosRecyclerView)?.h(
            EndlessScrollListener(this, layoutManager as GridLayoutManager)
        )

        return rootView
    }

    fun loadVideos() {

        val durationFilter = FilterActivity.FilterRange.DURATION
        val distanceFilter = FilterActivity.FilterRange.DISTANCE
        val speedFilter = FilterActivity.FilterRange.SPEED
        val powerFilter = FilterActivity.FilterRange.POWER
        val slopeFilter = FilterActivity.FilterRange.SLOPE

        // Stored values are truncated before scaling, so a duration of 12.5 becomes 12 * 60 = 720,
        // and a distance of 2.7 becomes 2 * 1000 = 2000.
        val durationMin = preferences.getDouble("filter_video_duration_min", durationFilter.minLimit).toInt() * 60
        val durationMax = preferences.getDouble("filter_video_duration_max", durationFilter.maxLimit).toInt() * 60
        val distanceMin = preferences.getDouble("filter_video_distance_min", distanceFilter.minLimit).toInt() * 1000
        val distanceMax = preferences.getDouble("filter_video_distance_max", distanceFilter.maxLimit).toInt() * 1000
        // Speed is divided by 3.6 here and truncated only when the request is built, so 30 becomes
        // 8.33 and then 8.
        val speedMin    = preferences.getDouble("filter_video_speed_min", speedFilter.minLimit) / 3.6
        val speedMax    = preferences.getDouble("filter_video_speed_max", speedFilter.maxLimit) / 3.6
        val powerMin    = preferences.getDouble("filter_video_power_min", powerFilter.minLimit)
        val powerMax    = preferences.getDouble("filter_video_power_max", powerFilter.maxLimit)
        val slopeMin    = preferences.getDouble("filter_video_slope_min", slopeFilter.minLimit)
        val slopeMax    = preferences.getDouble("filter_video_slope_max", slopeFilter.maxLimit)
        val orderBy     = preferences.getString("filter_order_by", "latest")!!
        val sports      = ProfileManager.getInstance().getSportsParams(context)
        val quality     = preferences.getString("filter_video_quality", "good|stabilized")!!
        val hideFinish  = preferences.getInt("filter_hide_finished_videos", 0)
        val soundOnly   = preferences.getBoolean("filter_sound_available_only", false)
        val difficulty  = FilterActivity.buildDifficultyFilter(preferences)

        // Every filter is passed by position, so the argument order must match the
        // VideoListRequest constructor; results come back through pagingListener.
        val request = VideoListRequest(
            VideoListRequest.VideoListType.ALL_VIDEOS,
                page,
            null,
            null,
            orderBy,
            sports,
            quality,
            hideFinish,
            soundOnly,
            durationMin,
            durationMax,
            distanceMin,
            distanceMax,
                speedMin.toInt(),
                speedMax.toInt(),
            powerMin.toInt(),
            powerMax.toInt(),
            slopeMin.toInt(),
            slopeMax.toInt(),
            difficulty,
            pagingListener,
            "",
            "",
            0
        )
        MessageBuilder.execute(request)
    }

    /**
     * Single-video results and errors are ignored, and the recommended list goes to the adapter's
     * videoSink rather than to its paged videos list.
     */
    var recommendedListener = object: VideoListCallback {
        override fun onVideoLoaded(videoObject: VideoObject) {}

        override fun onError() {}

        override fun onVideosLoaded(
            videoObject: List<VideoObject>
        ) {
            adapter.videoSink.setVideos(videoObject)
        }
    }

    var pagingListener = object: VideoListCallback {
        override fun onVideoLoaded(videoObject: VideoObject) {
        }

        // Hides the loader even on failure, so the list is shown again with whatever it already
        // held.
        override fun onError() {
            loading = false
            rootView!!.findViewById<ProgressBar>(ResId.listVideosLoader)?.visibility = View.GONE
            rootView!!.findViewById<RecyclerView>(ResId.listVideosRecyclerView)?.visibility = View.VISIBLE
        }

        override fun onVideosLoaded(
            videoObject: List<VideoObject>
        ) {
            loading = false
            // Append the new page and dispatch only the changes to the adapter
            val videos = ArrayList<VideoObject>()
            videos.addAll(adapter.videos)
            videos.addAll(videoObject)
            ListDiff.calculate(VideoDiff.ListCallback(adapter.videos, videos)).dispatchTo(AdapterUpdateCallback(adapter))
            adapter.videos = videos
            rootView!!.findViewById<ProgressBar>(ResId.listVideosLoader)?.visibility = View.GONE
            rootView!!.findViewById<RecyclerView>(ResId.listVideosRecyclerView)?.visibility = View.VISIBLE
        }
    }

    /**
     * Only calls the superclass; rootView is not cleared, which is what lets onCreateView reuse
     * it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
