/*
 * Lists the downloaded training videos for one training mode and keeps each row's download state
 * up to date. onCreateView inflates the layout once, opens the database, points the shared
 * download manager's callbacks at this fragment, then loads the videos and builds the list.
 * onResume repeats the load and the rebuild. Row actions go out through videoListener to the
 * manager, and the manager's callbacks come back through downloadListener to the companion
 * helpers, which find the video by id and refresh its row. Every path shares videos and rootView,
 * and refreshVideos must run before setupRecyclerView so that the new adapter gets the new list.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.trainingapps.R
import com.tonyodev.fetch2.Download
import unnamed.AnalyticsGuard
import unnamed.DownloadListener
import unnamed.LocalVideoAdapter
import unnamed.MessageBuilder
import unnamed.NoVideosLinkListener
import unnamed.Video
import unnamed.VideoDownloadManagerV3
import unnamed.VideoListener

class VideoDownloads : Fragment() {
    /**
     * Cached layout from the first onCreateView. It stays null until then, and the companion
     * helpers skip row updates while it is null.
     */
    var rootView: View? = null
    /**
     * Current rows. The adapter and the companion helpers both read this list, and refreshVideos
     * replaces it with a new list instead of changing it in place.
     */
    var videos: List<Video> = ArrayList()
    /**
     * Receives row actions from LocalVideoAdapter and forwards them to the download manager by
     * video id.
     */
    private val videoListener = object : VideoListener {
        override fun onResume(videoId: Int) {
            fetchInstance.downloadActions.resume(videoId)
        }
        override fun onPause(videoId: Int) {
            val downloadActions = fetchInstance.downloadActions
            downloadActions?.pause(videoId)
        }
        override fun onCancel(videoId: Int) {
            fetchInstance.downloadActions?.cancel(videoId)
        }
        // After a delete, the list is reloaded from the database and a new adapter is built, so
        // the removed row disappears.
        override fun onDelete(video: Video) {
            fetchInstance.deleteVideo(video, requireContext())
            refreshVideos()
            setupRecyclerView()
        }
    }
    /**
     * Set in onCreateView only when a context is available, so refreshVideos must not run before
     * that.
     */
    lateinit var databaseInstance: JalriliaDatabase
    /**
     * Chooses which DAO query refreshVideos uses. Any value other than "section" or "coaching"
     * gives an empty list.
     */
    var trainingMode = "section"

    // Status values: 1 = downloading, 2 = paused, 3 = error, 4 = completed
    companion object {
    /**
     * Finds the video whose id, as a string, equals the download's tag. It copies total and
     * progress into that video, sets the status and refreshes only that row. For example, with a
     * tag of "7" and videos whose ids are 3, 7 and 9, the index reaches 1 and row 1 is notified. A
     * null download does nothing.
     */
    fun updateVideoStatusFromDownload(gv: VideoDownloads, download: Download?, status: Int) {
        download?.let {
            var index = 0
            // The return inside this inline forEach leaves the whole function, so only the first
            // match is updated.
            gv.videos.forEach { video ->
                if (video.videoId.toString() == it.tag) {
                    // With no root view, the matching video is left unchanged, but the scan still
                    // stops.
                    gv.rootView?.let { root ->
                        video.total = it.total
                        video.progress = it.progress
                        video.status = status
                        video.isCompleted = status == 4
                        val videoRecyclerView: RecyclerView = root.findViewById(R.id.videoDownloadedRecyclerView)
                        // Relies on setupRecyclerView having installed a LocalVideoAdapter on this
                        // view.
                        val adapter = videoRecyclerView.adapter as LocalVideoAdapter
                        adapter.notifyItemChanged(index, gv.videos[index])
                    }
                    return
                }
                index++
            }
        }
    }
    /**
     * Same id search as updateVideoStatusFromDownload, but for callbacks that carry only an id
     * string. It zeroes total and progress instead of copying them from a download.
     */
    fun updateVideoStatusById(gv: VideoDownloads, id: String?, status: Int) {
        id?.let {
            var index = 0
            gv.videos.forEach { video ->
                if (video.videoId.toString() == id) {
                    gv.rootView?.let { root ->
                        // reset progress
                        video.total = 0L
                        video.progress = 0
                        video.status = status
                        video.isCompleted = status == 4
                        val videoRecyclerView: RecyclerView = root.findViewById(R.id.videoDownloadedRecyclerView)
                        val adapter = videoRecyclerView.adapter as LocalVideoAdapter
                        adapter.notifyItemChanged(index, gv.videos[index])
                    }
                    return
                }
                index++
            }
        }
    }
}
    /**
     * The manager is shared and comes from getInstance(). It is assigned in onCreateView, together
     * with its callback target.
     */
    lateinit var fetchInstance: VideoDownloadManagerV3

    /**
     * Builds a new adapter around the current videos list. It does nothing if there is no root
     * view or the fragment is detached.
     */
    fun setupRecyclerView() {
        rootView?.apply {
            this@VideoDownloads.context?.let { context ->
                val videoRecyclerView: RecyclerView = findViewById(R.id.videoDownloadedRecyclerView)
                videoRecyclerView.adapter = LocalVideoAdapter(videos, videoListener)
                videoRecyclerView.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL,
                    false
                )
            }
        }
    }

    /**
     * Maps the manager's callbacks to the status codes listed above. Progress and resume give 1,
     * pause gives 2, errors give 3 and completion gives 4.
     */
    private val downloadListener = object : DownloadListener {
        override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
            // Progress is applied only while the fragment has a context.
            context?.let { context ->
                        updateVideoStatusFromDownload(this@VideoDownloads, download, 1)
            }
        }
        override fun onResumed(download: Download) {
            updateVideoStatusFromDownload(this@VideoDownloads, download, 1)
            val message = "onResumed: " + download.id
        }
        override fun onPaused(download: Download) {
            updateVideoStatusFromDownload(this@VideoDownloads, download, 2)
            val message = "onPaused: " + download.id
        }
        override fun onCompleted(download: Download) {
            context?.let { context ->
                        updateVideoStatusFromDownload(this@VideoDownloads, download, 4)
            }
        }
        // A null download makes this a no-op, because the helper ignores null.
        override fun onError(id: String, download: Download?) {
            updateVideoStatusFromDownload(this@VideoDownloads, download, 3)
        }

        // Here the argument is an id string. The row is reset to the error state, and if the
        // fragment is attached, the formatted error message is shown with that id.
        override fun onFetchError(download: String) {
            updateVideoStatusById(this@VideoDownloads, download, 3)
            context?.let { context ->
                val error = context.getString(R.string.an_error_occured_error_code)
                MessageBuilder.showFormatted(arrayOf<Any>(
                                download
                            ), 1, error, "java.lang.String.format(format, *args)", context, Toast.LENGTH_LONG)
            }
        }
        override fun onAdded(download: Download) {
        }
    }

    /**
     * Reloads videos for trainingMode, updates the count label, and switches between the list and
     * the empty-state views.
     */
    @SuppressLint("SetTextI18n")
    fun refreshVideos() {
        videos = when(trainingMode) {
            "section" ->  databaseInstance.videoDao().sectionVideos()
            "coaching" ->   databaseInstance.videoDao().coachingVideos()
            else ->   ArrayList()
        }

        rootView?.apply {
            val videosTextView: TextView = findViewById(R.id.countVideoTextView)
            // Passes the count and the matching plural string, so 1 video and 3 videos use
            // different quantity forms.
            MessageBuilder.setFormattedText(arrayOf<Any>(
                            videos.count(), this@VideoDownloads.resources.getQuantityString(R.plurals.videosCount, videos.count(), videos.count())
                    ), 2, "%1s %2s", "java.lang.String.format(format, *args)", videosTextView)
        }

        // The six empty-state views are always shown or hidden together.
        if (videos.isEmpty()) {
            // The non-null assertion assumes onCreateView has already set rootView.
            rootView!!.apply {
                findViewById<TextView>(R.id.textViewNoVideos).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageViewNoVideos).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textViewNoVideosTitle).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textViewNoVideosSuite).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textViewNoVideosLink).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageView49).visibility = View.VISIBLE
            }
        } else {
            rootView!!.apply {
                findViewById<TextView>(R.id.textViewNoVideos).visibility = View.GONE
                findViewById<ImageView>(R.id.imageViewNoVideos).visibility = View.GONE
                findViewById<TextView>(R.id.textViewNoVideosTitle).visibility = View.GONE
                findViewById<TextView>(R.id.textViewNoVideosSuite).visibility = View.GONE
                findViewById<TextView>(R.id.textViewNoVideosLink).visibility = View.GONE
                findViewById<ImageView>(R.id.imageView49).visibility = View.GONE
            }
        }
        // Registered on every refresh. A later call replaces the earlier listener on the same
        // view.
        rootView!!.findViewById<TextView>(R.id.textViewNoVideosLink).setOnClickListener(
            NoVideosLinkListener(
                this
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning the cached view means inflation, database setup and listener wiring happen
        // only once per fragment instance.
        if (rootView != null) {
            return rootView
        }
        rootView = inflater.inflate(R.layout.fragment_video_downloads, container, false);
        context?.let {context ->
            databaseInstance = JalriliaDatabase.getInstance(context)

            // Falls back to "section" when no arguments are given or the key is missing.
            trainingMode = arguments?.getString("training_mode", "section") ?: "section"
            fetchInstance = VideoDownloadManagerV3.getInstance().apply {
                // The manager's callbacks now reach this fragment's downloadListener.
                downloadManagerInterface = downloadListener
            }
            fetchInstance.attach(context)
            refreshVideos()
            setupRecyclerView()
        }
        return rootView;
    }

    /**
     * requireContext throws if the fragment is not attached. A screen_view event is logged only
     * when AnalyticsGuard reports the page as not yet tracked.
     */
    override fun onResume() {
        val context = requireContext()
        if (!AnalyticsGuard.isPageTracked("Video download fragment")) {
            FirebaseAnalytics.getInstance(context).logEvent("screen_view",
                MessageBuilder.stringBundle("screen_name", "Video download fragment", "screen_class", "Video download fragment"))
        }
        super.onResume()
        // Reloads and rebuilds on every resume, so the rows match the database after another
        // screen has changed it.
        refreshVideos()
        setupRecyclerView()
    }

    /**
     * Only calls the base class. rootView is kept, so a later onCreateView returns the same view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
