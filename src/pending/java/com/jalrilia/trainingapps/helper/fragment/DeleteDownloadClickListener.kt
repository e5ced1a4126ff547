/*
 * Asks for confirmation before removing a video download, then deletes it through DownloadHelper
 * and resets the fragment's download UI. The download can be passed in, or it is looked up when
 * the user confirms.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.view.View

import com.jalrilia.api.helper.db.JalriliaDatabase

import unnamed.R
import unnamed.DownloadHelper
import unnamed.VideoSelectionStore
import unnamed.VideoDownload
import unnamed.ev

class DeleteDownloadClickListener(private val fragment: VideoDetailsFragment, private val download: VideoDownload?) : View.OnClickListener {
    override fun onClick(v: View?) {
        ev(fragment.requireContext()).also {
            it.h(R.string.general_delete)
            it.d(R.string.remove_download_desc)
            it.f(R.string.general_yes) {
                // This local copy shadows the constructor value so it can be replaced by the
                // database result. The lookup uses the id of VideoSelectionStore.currentVideo as a
                // string.
                var download = download

                // Sans téléchargement fourni, on le recherche dans la base
                if (download == null) {
                    download = JalriliaDatabase.getInstance(fragment.requireContext()).downloadDao().findByVideoId(VideoSelectionStore.currentVideo.id.toString())
                }

                // If no download was given and none is found, nothing is deleted and the UI is
                // left unchanged.
                if (download != null) {
                    DownloadHelper.getInstance().delete(download, fragment.requireContext())
                    fragment.resetDownloadUi()
                }
            }
            it.e(R.string.general_no)
        }.show()
    }
}
