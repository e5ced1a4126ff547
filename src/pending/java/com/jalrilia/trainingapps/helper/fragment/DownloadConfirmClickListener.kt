/*
 * Handles the confirm button of the download dialog. It reads the chosen quality and the SD-card
 * switch from viewRoot, builds a VideoDownload from the fragment's current video and inserts it
 * into the database. It then picks a target directory, fills in the url, file path and quality,
 * updates the row, and passes a fetch2 Request to fetch.f on the fragment's downloadInstance. The
 * insert has to come before the update, because the update needs the row id that the insert
 * returns. If no quality is selected, only a toast is shown.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Switch
import android.widget.Toast

import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.api.helper.model.VideoCoaching
import com.jalrilia.api.helper.model.VideoSection
import com.tonyodev.fetch2.Request

import unnamed.R
import unnamed.ConnectivityUtils
import unnamed.Constants
import unnamed.DownloadDaoImpl
import unnamed.DownloadHelper
import unnamed.DownloadQuality
import unnamed.VideoDownload
import unnamed.VideoObject
import unnamed.cd5
import unnamed.dd5
import unnamed.fo

/**
 * listStorage entries are cast to String and used directly as directory prefixes. context is only
 * used for the missing-quality toast.
 */
class DownloadConfirmClickListener(private val viewRoot: View, private val listStorage: List<*>, private val context: Context, private val fragment: VideoDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // On recupere la qualité de la video choisi par l'utilisateur.
        var selectedQuality: DownloadQuality? = null
        // The buttons are checked in the order SD, HD, FHD, and the first checked one wins. If
        // none is checked, selectedQuality stays null and only the toast branch runs.
        if(viewRoot.findViewById<RadioButton>(R.id.sdQualityTextView).isChecked) {
            selectedQuality = DownloadQuality.SD
        }
        else if(viewRoot.findViewById<RadioButton>(R.id.hdQualityTextView).isChecked) {
            selectedQuality = DownloadQuality.HD
        }
        else if(viewRoot.findViewById<RadioButton>(R.id.fhdQualityTextView).isChecked) {
            selectedQuality = DownloadQuality.FHD
        }

        if(selectedQuality != null) {
            // On verifie si le média va être télécharger sur une carte SD.
            val externalSwitch = viewRoot.findViewById<Switch>(R.id.sdCardSwitch)
            // The switch state is used twice: it is saved as a preference, and it decides below
            // whether a storage entry or the default path is used.
            val externalMemory : Boolean = externalSwitch.isChecked

            val fragmentContext = fragment.context
            val media: VideoObject? = fragment.videoObject
            // If the fragment has no context or no video, nothing is saved or queued. The dialog
            // is still dismissed at the end.
            if(fragmentContext != null && media != null) {
                // On enregistre dans les préférences le choix de l'utilisateur.
                val sharedPreferences = fo.a(fragmentContext)
                // apply() writes the preference asynchronously, so the boolean is stored under
                // "saveOnExternalMemory" without blocking the click.
                sharedPreferences.edit().putBoolean("saveOnExternalMemory", externalMemory).apply()

                // On prépare les informations du téléchargement.
                val downloadData: VideoDownload = VideoDownload()
                val videoType: String = fragment.typeVideo

                // Only the coaching constant selects this branch, and any other type is treated as
                // a section. Each branch casts media, which throws if the object does not match
                // its type.
                if(videoType == Constants.VideoType.COACHING.value) { // Coaching
                    media as VideoCoaching
                    downloadData.videoId = media.id
                    downloadData.title = media.title
                    downloadData.description = media.description
                    downloadData.trainer = media.trainer
                    downloadData.level = media.level
                    downloadData.sport = media.sport
                    downloadData.duration = media.duration
                    downloadData.countryCode = media.countryCode
                    downloadData.city = media.city
                    downloadData.equipment = media.equipment
                    downloadData.thumbnailUrl = media.thumbnailUrl
                    downloadData.categoryName = media.categoryName
                    downloadData.calories = media.calories
                    downloadData.createdAt = media.createdAt
                    downloadData.language = media.language
                    downloadData.userId = media.user.id
                    downloadData.userName = media.user.name
                    downloadData.type = "coaching"
                }
                else { // Section public
                    media as VideoSection
                    downloadData.videoId = media.id
                    downloadData.title = media.title
                    downloadData.description = media.description
                    // Distance and elevation are converted to Float. Fields that exist only for
                    // coaching, such as trainer, level and calories, are left unset here.
                    downloadData.distance = media.distance.toFloat()
                    downloadData.duration = media.duration
                    downloadData.countryCode = media.countryCode
                    downloadData.city = media.city
                    downloadData.equipment = media.equipment
                    downloadData.thumbnailUrl = media.thumbnailUrl
                    downloadData.categoryName = media.category.name
                    downloadData.elevation = media.elevation.toFloat()
                    downloadData.ascent = media.ascent
                    downloadData.createdAt = media.createdAt
                    downloadData.language = media.language
                    downloadData.slope = media.slope
                    downloadData.userId = media.user.id
                    downloadData.userName = media.user.name
                    downloadData.sport = media.sport
                    downloadData.type = "section"
                }

                // On enregistre le téléchargement dans la base de donnée
                val downloadDao = JalriliaDatabase.getInstance(fragmentContext).downloadDao() as DownloadDaoImpl
                // The insert runs inside an explicit transaction. setTransactionSuccessful is
                // reached only if the insert returns, so an insert that throws is ended without
                // being committed.
                downloadDao.__db.assertNotSuspendingTransaction()
                downloadDao.__db.beginTransaction()
                val newItemId: Long = try {
                    val insertedId = downloadDao.__insertionAdapterOfVideoDownload.insertAndReturnId(downloadData)
                    downloadDao.__db.setTransactionSuccessful()
                    insertedId
                } finally {
                    downloadDao.__db.endTransaction()
                }
                // Keeping the returned row id lets the later update on dw.downloadDao refer to the
                // same row.
                downloadData.rowId = newItemId

                // On sauegarde l'état de la demande de télévhargement.
                downloadData.externalMemory = externalMemory

                // On essaye de recuperer le chemin ou est est ecris.
                val path: String = if(externalMemory && listStorage.size == 1) {
                      // With exactly one storage entry, it is used without looking at the spinner.
                      listStorage[0] as String
                } else if((externalMemory && listStorage.size > 1)) {
                    // The index defaults to 0 when the dialog or its spinner is missing. For
                    // example, with three entries and no spinner, the first path is used.
                    var choosePath = 0
                    if(fragment.progressDialog != null) {
                        val storageListSpinner = (fragment.progressDialog!!).findViewById<Spinner>(R.id.storageListSpinner)
                        if(storageListSpinner != null) {
                            choosePath = storageListSpinner.selectedItemPosition
                        }
                    }

                    listStorage[choosePath] as String
                } else {
                    // This covers internal storage, and also an external request when listStorage
                    // is empty, which falls back to the default path.
                    ConnectivityUtils.getDefaultStoragePath(fragmentContext)
                }

                // On demande au gestionnaire de téléchargement de commencer le telechargement.
                // On utilise l'objet "downloadInstance" afin d'interagir avec.
                val dw = fragment.downloadInstance
                // urls is a map keyed by VideoObject.Quality, and it is read below with primary
                // and alternate keys.
                val videoUrl = media.urls

                if(dw.fetch != null) {
                    val media_fhd = VideoObject.Quality.FHD
                    val media_hd_alt = VideoObject.Quality.HD
                    val media_sd_alt = VideoObject.Quality.SD

                    // For each quality, the primary key is used if present, otherwise its
                    // alternate. For example, if FHD is chosen and the map has only FHD_ALT, that
                    // url is used. If neither key is present, get returns null and no request is
                    // built.
                    val liDownloadUrl: String? = when(selectedQuality) {
                        DownloadQuality.SD -> {
                            when {
                                videoUrl.containsKey(media_sd_alt) -> {
                                    videoUrl.get(media_sd_alt)
                                }
                                else -> { // ALT_SD
                                    videoUrl.get(VideoObject.Quality.SD_ALT)
                                }
                            }
                        }
                        DownloadQuality.HD -> {
                            when {
                                (videoUrl.containsKey(media_hd_alt)) -> { // HD
                                    videoUrl.get(media_hd_alt)
                                }
                                else -> { // ALT_HD
                                    videoUrl.get(VideoObject.Quality.HD_ALT)
                                }
                            }
                        }
                        DownloadQuality.FHD -> {
                            when {
                                (videoUrl.containsKey(media_fhd)) -> { // FHD
                                    videoUrl.get(media_fhd)
                                }
                                else -> { // ALT_FHD
                                    videoUrl.get(VideoObject.Quality.FHD_ALT)
                                }
                            }
                        }

                        else -> {
                            null
                        }
                    }

                    val fetch = dw.fetch
                    // The row already exists at this point. The url, path and quality are only
                    // written if a url was found and fetch is set.
                    if(fetch != null && liDownloadUrl != null) {
                        fetch.n()
                        // No separator is inserted. For example, path "/data/videos/" and videoId
                        // 42 give "/data/videos/42" followed by the MP4 extension, so path must
                        // end with a separator.
                        val filePath = path + downloadData.videoId + DownloadHelper.FileType.MP4.extension
                        downloadData.url = liDownloadUrl
                        downloadData.filePath = filePath
                        downloadData.quality = selectedQuality.value.toString()
                        // This stores the url, file path and quality on the inserted row before
                        // the request is queued.
                        dw.downloadDao.update(downloadData)

                        // Reached only when a url was found for the chosen quality.
                        val request = Request(liDownloadUrl, filePath)
                        request.priority = dd5.NORMAL
                        request.networkType = cd5.ALL
                        request.headers["clientKey"] = "YOUR_CLIENT_KEY"
                        // The tag is the video id as a string, and all requests share groupId 1.
                        request.tag = downloadData.videoId.toString()
                        // With fetch2, downloadOnEnqueue makes the download start as soon as the
                        // request is queued.
                        request.downloadOnEnqueue = true
                        request.groupId = 1
                        // Queueing success and failure are handed to the download instance's
                        // onEnqueueSuccess and onEnqueueError.
                        fetch.f(request, { dw.onEnqueueSuccess(it) }, { dw.onEnqueueError(it) })
                    }
                }
            }

            // On ferme les "boites" de dialogue et de téléchargement
            if(fragment.progressDialog != null) {
                // This runs for any selected quality, whether or not a request was queued.
                fragment.progressDialog!!.dismiss()
            }
        }
        else {
            // La qualité de la video doit être definie.
            Toast.makeText(context, R.string.need_video_quality, Toast.LENGTH_SHORT).show()
        }
    }
}
