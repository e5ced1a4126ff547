/*
 * Lists downloaded section or coaching videos from the local database and keeps each row in step
 * with live download events. onCreateView binds the views by hand, reads training_mode, loads the
 * list and then hooks downloadListener into FetchManager. Download callbacks find the matching
 * entry by id, update its status fields and redraw that row. Adapter callbacks pause, resume or
 * delete downloads through the same FetchManager. Both paths share the videos list, and a delete
 * replaces that list, rebuilds the adapter and refreshes the empty state.
 */
package com.jalrilia.trainingapps.helper.fragment

import com.jalrilia.training.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.core.BaseFragment
import com.tonyodev.fetch2.Download
import unnamed.CoachingEntry
import unnamed.DownloadsClick
import unnamed.DeleteResult
import unnamed.DeleteTask
import unnamed.FetchListener
import unnamed.FetchManager
import unnamed.Integers
import unnamed.LayoutCompleteListener
import unnamed.LocalVideoAdapter
import unnamed.ScreenType
import unnamed.StringIds
import unnamed.VideoAdapterListener
import unnamed.VideoDownloadsBinding
import unnamed.ViewFinder
import unnamed.EmptyStateBinding

class DownloadedVideoFragment : BaseFragment() {
    private lateinit var binding: VideoDownloadsBinding
    private lateinit var fetchInstance: FetchManager
    private lateinit var databaseInstance: JalriliaDatabase
    /**
     * Backs the adapter. reloadVideos replaces the list instead of changing it, so after a reload
     * the adapter has to be rebuilt to show the new one.
     */
    private var videos: List<CoachingEntry> = ArrayList()
    private var trainingMode: String = "section"
    private val itemCache = LinkedHashMap<String?, Any?>()

    /**
     * Only the exact mode "coaching" gives DOWNLOADED_COACHINGS; "section", the default and any
     * other value all give DOWNLOADED_VIDEOS.
     */
    override fun getScreenConfig(): ScreenType {
        return if (trainingMode == "coaching") {
            ScreenType.DOWNLOADED_COACHINGS
        } else {
            ScreenType.DOWNLOADED_VIDEOS
        }
    }

    /**
     * Status codes sent to rows: onAdded 4, onQueued and onDownloading 1, onCompleted 2; onError
     * sets 3 itself.
     */
    private val downloadListener: FetchListener = object : FetchListener {
        override fun onAdded(download: Download?) {
            if (context != null) {
                updateDownloadItem(download, 4)
            }
        }

        override fun onQueued(download: Download?) {
            updateDownloadItem(download, 1)
        }

        override fun onDownloading(download: Download?) {
            if (context != null) {
                updateDownloadItem(download, 1)
            }
        }

        override fun onCompleted(download: Download?) {
            updateDownloadItem(download, 2)
        }

        override fun onCancelled() {}

        // The message is compared with each entry id as text. The first match is reset to zero
        // bytes, zero progress and status 3, and its row is redrawn. The toast is shown whether or
        // not an entry matched, and a null message skips only the search.
        override fun onError(message: String?) {
            if (message != null) {
                for ((index, entry) in videos.withIndex()) {
                    if (entry.id.toString() == message) {
                        entry.downloaded = 0L
                        entry.progress = 0
                        entry.status = 3
                        entry.completed = false

                        val adapter = (binding.recyclerView as RecyclerView).adapter as LocalVideoAdapter
                        adapter.notifyItemChanged(index, videos[index])
                        break
                    }
                }
            }

            // The toast needs a context, so it is skipped once the fragment is detached.
            context?.let { ctx ->
                Toast.makeText(
                    ctx,
                    String.format(
                        ctx.getString(StringIds.an_error_occured_error_code),
                        message
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_video_downloads, container, false)
        // Each required view is looked up by id, and a missing one throws with the resource name.
        // A layout mismatch therefore fails here rather than on first use.
        val guEnd = ViewFinder.findChildViewById(R.id.gu_end, rootView) as Guideline?
            ?: throw missingView(rootView, R.id.gu_end)
        val guStart = ViewFinder.findChildViewById(R.id.gu_start, rootView) as Guideline?
            ?: throw missingView(rootView, R.id.gu_start)
        val incEmpty = ViewFinder.findChildViewById(R.id.inc_empty, rootView)
            ?: throw missingView(rootView, R.id.inc_empty)
        val btHelp = ViewFinder.findChildViewById(R.id.bt_help, incEmpty) as MaterialButton?
            ?: throw missingView(incEmpty, R.id.bt_help)
        // The empty state keeps only the help button, but all of its views are required
        ViewFinder.findChildViewById(R.id.iv_background, incEmpty) as ImageView?
            ?: throw missingView(incEmpty, R.id.iv_background)
        ViewFinder.findChildViewById(R.id.iv_download_icon, incEmpty) as ImageView?
            ?: throw missingView(incEmpty, R.id.iv_download_icon)
        ViewFinder.findChildViewById(R.id.tv_description_1, incEmpty) as TextView?
            ?: throw missingView(incEmpty, R.id.tv_description_1)
        ViewFinder.findChildViewById(R.id.tv_description_2, incEmpty) as TextView?
            ?: throw missingView(incEmpty, R.id.tv_description_2)
        ViewFinder.findChildViewById(R.id.tv_title, incEmpty) as TextView?
            ?: throw missingView(incEmpty, R.id.tv_title)
        val emptyState = EmptyStateBinding(incEmpty as ConstraintLayout, btHelp)
        val recyclerView = ViewFinder.findChildViewById(R.id.recycler_view, rootView) as RecyclerView?
            ?: throw missingView(rootView, R.id.recycler_view)
        this.binding = VideoDownloadsBinding(
            rootView as ConstraintLayout,
            guEnd,
            guStart,
            emptyState,
            recyclerView,
            1
        )
        // The database and the mode have to be set before reloadVideos, which reads both.
        databaseInstance = JalriliaDatabase.getInstance(context)
        // A missing argument falls back to "section".
        trainingMode = arguments?.getString("training_mode", "section") ?: "section"

        reloadVideos()
        fetchInstance = FetchManager.getInstance()
        fetchInstance.listener = downloadListener
        fetchInstance.attach(context)
        (binding.recyclerView as RecyclerView).adapter = LocalVideoAdapter(videos, adapterListener)
        ((binding.recyclerView as RecyclerView).layoutManager as GridLayoutManager).apply {
            // The span count comes from resources, so it can differ by device configuration.
            spanCount = resources.getInteger(Integers.grid_columns_default)
            spanSizeLookup = LayoutCompleteListener(this@DownloadedVideoFragment)
        }

        // Runs after the list is loaded, so a mode with no videos opens on the empty state.
        updateEmptyState()
        (binding.emptyState as EmptyStateBinding).button.setOnClickListener(DownloadsClick(10, this))
        return binding.root
    }

    /**
     * Only builds the exception, and each caller throws it. getResourceName itself throws if the
     * id is unknown.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Exactly one of the empty state and the list is visible at a time.
     */
    private fun updateEmptyState() {
        if (videos.isEmpty()) {
            (binding.emptyState as EmptyStateBinding).root.visibility = View.VISIBLE
            (binding.recyclerView as RecyclerView).visibility = View.GONE
        } else {
            (binding.emptyState as EmptyStateBinding).root.visibility = View.GONE
            (binding.recyclerView as RecyclerView).visibility = View.VISIBLE
        }
    }

    /**
     * "section" queries section videos and "coaching" queries coaching videos. Any other mode
     * gives an empty list, which updateEmptyState shows as the empty state.
     */
    private fun reloadVideos() {
        videos = when (trainingMode == "section") {
            true -> databaseInstance.videoDao().getSectionVideos()
            else -> if (trainingMode == "coaching") databaseInstance.videoDao().getCoachingVideos() else ArrayList()
        }
    }

    /**
     * Matches download.tag with the entry id as text; for example, tag "42" matches the entry with
     * id 42. Only the first match is updated and redrawn, with the entry as the change payload. A
     * null download or a tag with no match changes nothing.
     */
    private fun updateDownloadItem(download: Download?, status: Int) {
        if (download != null) {
            for ((index, entry) in videos.withIndex()) {
                if (entry.id.toString() == download.tag) {
                    entry.downloaded = download.q()
                    entry.progress = download.progress
                    entry.status = status
                    // Only status 2 marks the entry completed. Every other status clears the flag.
                    entry.completed = status == 2

                    val adapter = (binding.recyclerView as RecyclerView).adapter as LocalVideoAdapter
                    adapter.notifyItemChanged(index, videos[index])
                    return
                }
            }
        }
    }


    /**
     * Positions from the adapter are passed to fetch unchanged. When fetch is null, pause and
     * resume do nothing.
     */
    private val adapterListener = object : VideoAdapterListener {

        override fun onPause(position: Int) {
            fetchInstance.fetch?.pause(position)
        }

        override fun onResume(position: Int) {
            fetchInstance.fetch?.resume(position)
        }

        // After the delete, the list is read again and a new adapter is set, because videos now
        // points to a new list. The empty state is then updated for the case where the last video
        // was removed.
        override fun onDelete(entry: CoachingEntry) {
            fetchInstance.deleteVideo(entry, requireContext())
            reloadVideos()
            (binding.recyclerView as RecyclerView).adapter = LocalVideoAdapter(videos, this)
            updateEmptyState()
        }

        // Throws if fetch is null. Under fetch.lock, checkClosed runs first, and only then is a
        // DeleteTask posted to the fetch handler, so the delete runs on that handler's thread.
        override fun onRemove(position: Int) {
            val fetch = fetchInstance.fetch!!
            val ids = listOf(position)
            val result = DeleteResult<CoachingEntry>()
            synchronized(fetch.lock) {
                fetch.checkClosed()
                fetch.handler.post(DeleteTask(fetch, ids, result))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        itemCache.clear()
    }

    companion object {
        const val defaultIndex = 0
    }
}
