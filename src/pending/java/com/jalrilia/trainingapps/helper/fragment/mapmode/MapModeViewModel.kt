/*
 * Holds map mode screen state as LiveData: search, nearby and favorite track lists with their
 * totals, the current track, its sections, and loading and login flags. The suspend loaders run an
 * IO fetch that receives this ViewModel, then read the matching result LiveData and either append
 * its tracks to the held list or replace it. Like and favorite toggles change the current track
 * locally first, then send the request on a private Main scope whose SupervisorJob is cancelled in
 * onCleared.
 */
package com.jalrilia.trainingapps.helper.fragment.mapmode

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalrilia.api.helper.Section
import com.jalrilia.api.helper.model.activityDetails.Track
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.TrackDataSource
import unnamed.TrackResult
import unnamed.getDouble

class MapModeViewModel(
    val dataSource: TrackDataSource,
) : ViewModel() {

    var searchResult = MutableLiveData<TrackResult?>()
    var nearbyResult = MutableLiveData<TrackResult?>()
    var favoriteResult = MutableLiveData<TrackResult?>()

    val searchTracks = MutableLiveData<ArrayList<Track>>()
    val nearbyTracks = MutableLiveData<ArrayList<Track>>()
    val nearbyTotal = MutableLiveData<Int?>()
    val favoriteTracks = MutableLiveData<ArrayList<Track>>()
    val favoriteTotal = MutableLiveData<Int?>()

    var currentTrack = MutableLiveData<Track?>()
    var sections = MutableLiveData<List<Section>>()

    var isLoading = MutableLiveData<Boolean>(true)
    val isLoggedIn = MutableLiveData<Boolean>(false)

    var unusedCounter: Int = 0
    var isInitialLoad = true
    var favoriteChanged = false

    var nearbyPage = 1
    var favoritePage = 1

    /**
     * Pages are merged by appending: with 20 tracks held and a fetched page of 10, nearbyTracks
     * becomes 30 tracks; the result is read only after the IO fetch returns.
     */
    suspend fun appendNearbyTracks() {
        withContext(Dispatchers.IO) { fetchNearbyTracks(this@MapModeViewModel) }
        val combined = ArrayList<Track>()
        nearbyTracks.value?.let { combined.addAll(it) }
        nearbyResult.value?.tracks?.let { combined.addAll(it) }
        nearbyTracks.postValue(combined)
        nearbyTotal.postValue(nearbyResult.value?.pages?.total)
    }

    /**
     * Replaces rather than merges, so the list shows only the tracks of the latest fetched result.
     */
    suspend fun replaceNearbyTracks() {
        withContext(Dispatchers.IO) { fetchNearbyPage(this@MapModeViewModel) }
        nearbyTracks.postValue(nearbyResult.value?.tracks)
        nearbyTotal.postValue(nearbyResult.value?.pages?.total)
    }

    suspend fun appendFavoriteTracks() {
        withContext(Dispatchers.IO) { fetchFavoriteTracks(this@MapModeViewModel) }
        val combined = ArrayList<Track>()
        favoriteTracks.value?.let { combined.addAll(it) }
        favoriteResult.value?.tracks?.let { combined.addAll(it) }
        favoriteTracks.postValue(combined)
        favoriteTotal.postValue(favoriteResult.value?.pages?.total)
    }

    /**
     * Filter values come from preferences with defaults 0 to 200 for distance and 0 to 2000 for
     * slope; only the distance minimum is cut to an Int, and the fetched page is appended to the
     * held search list.
     */
    suspend fun loadFilteredTracks(prefs: SharedPreferences, query: String) {
        val distanceMin = prefs.getDouble("filter_video_distance_min", 0.0).toInt()
        val distanceMax = prefs.getDouble("filter_video_distance_max", 200.0)
        val heightMin = prefs.getDouble("filter_video_slope_min", 0.0)
        val heightMax = prefs.getDouble("filter_video_slope_max", 2000.0)
        val adherence = prefs.getString("filter_order_by", "latest")

        withContext(Dispatchers.IO) {
            fetchFilteredTracks(
                this@MapModeViewModel,
                adherence,
                query,
                distanceMin,
                distanceMax,
                heightMin,
                heightMax
            )
        }
        // Assigning value needs the main thread; withContext resumes on the caller's dispatcher.
        isLoading.value = false
        val combined = ArrayList<Track>()
        searchTracks.value?.let { combined.addAll(it) }
        searchResult.value?.tracks?.let { combined.addAll(it) }
        searchTracks.postValue(combined)
    }

    /**
     * Assumes likeCount is non-null; liking a track with 5 likes makes it 6, unliking makes it 4,
     * and reassigning the same object notifies observers.
     */
    fun updateLikeState(liked: Boolean) {
        currentTrack.value?.let { track ->
            track.hasLiked = liked
            track.likeCount = if (liked) track.likeCount!! + 1 else track.likeCount!! - 1
            currentTrack.value = track
        }
    }

    fun updateFavoriteState(favorite: Boolean) {
        currentTrack.value?.let {
            it.isFavorite = favorite
            currentTrack.postValue(it)
        }
    }

    /**
     * The UI flips first and the request follows on the private scope; currentTrack must be set or
     * the non-null assertion throws.
     */
    fun toggleLike() {
        val track = currentTrack.value  // Hole einmalig den aktuellen Wert

        if (track!!.hasLiked) {
            // Unlike-Flow
            updateLikeState(false)
            viewModelScope.launch {
                sendUnlike(this@MapModeViewModel)
            }
        } else {
            // Like-Flow
            updateLikeState(true)
            viewModelScope.launch {
                sendLike(this@MapModeViewModel)
            }
        }
    }


    fun toggleFavorite() {
        favoriteChanged = true
        val track = currentTrack.value!!
        if (track.isFavorite) {
            // The id is read before launching, so the request targets the track shown at the time
            // of the tap.
            val trackId = currentTrack.value!!.id
            updateFavoriteState(false)
            viewModelScope.launch { sendRemoveFavorite(this@MapModeViewModel, trackId) }
        } else {
            val trackId = currentTrack.value!!.id
            updateFavoriteState(true)
            viewModelScope.launch { sendAddFavorite(this@MapModeViewModel, trackId) }
        }
    }

    /**
     * A SupervisorJob keeps one failed like or favorite request from cancelling the others;
     * cancelling it in onCleared stops any still pending.
     */
    private val viewModelJob = SupervisorJob()

    private val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob + CoroutineErrorHandler())

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

}
