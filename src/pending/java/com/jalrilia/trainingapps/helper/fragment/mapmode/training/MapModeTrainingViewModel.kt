/*
 * Android view model for map-mode training that holds screen state in LiveData fields and loads
 * training mates. Two main-dispatcher scopes share one job and differ only in which logging error
 * handler they carry. Cancelling that job in onCleared cancels both scopes together.
 * loadMateDetails fetches mates off the main thread, maps each entry of listMatesDetails to its
 * details, and then publishes them to MatesHolder with the activity distance as a SYNCED update.
 */
package com.jalrilia.trainingapps.helper.fragment.mapmode.training

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalrilia.api.helper.Section
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ActivityDetails
import unnamed.CoroutineLauncher
import unnamed.DeviceState
import unnamed.Logger
import unnamed.Mate
import unnamed.MateDetails
import unnamed.MatesEvent
import unnamed.MatesHolder
import unnamed.SessionStore
import unnamed.TrainingItem
import unnamed.TrainingRepository

class MapModeTrainingViewModel(
    private val repository: TrainingRepository,
    private val session: SessionStore
) : ViewModel() {

    private val job = CoroutineLauncher.d()
    private val scopeWithHandlerA = CoroutineScope(Dispatchers.Main + job + ApiErrorHandlerA())
    private val scopeWithHandlerB = CoroutineScope(Dispatchers.Main + job + ApiErrorHandlerB())

    /**
     * Read by loadMateDetails straight after the fetch, with no check. If it is still unassigned
     * there, the read throws UninitializedPropertyAccessException, which the IOException catch
     * does not handle.
     */
    lateinit var listMatesDetails: List<Mate>

    var currentLabel: String? = null

    var activityDetails: MutableLiveData<ActivityDetails> = MutableLiveData()
    var sections: MutableLiveData<List<Section>> = MutableLiveData()
    var trainingItems: MutableLiveData<List<TrainingItem>> = MutableLiveData()

    var progress: MutableLiveData<Float> = MutableLiveData()
    var intervalA: MutableLiveData<Int> = MutableLiveData()
    var intervalB: MutableLiveData<Int> = MutableLiveData()

    var currentItem: MutableLiveData<TrainingItem> = MutableLiveData()
    var isPlaying: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isPaused: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var hasMates: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    var deviceState: MutableLiveData<DeviceState?> = MutableLiveData<DeviceState?>().apply { value = null }
    var isFinished: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    var isReady: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    var defaultPrimary = 121
    var defaultSecondary = 240
    val defaultTertiary = 120

    suspend fun loadMateDetails() {
        try {
            // withContext suspends until the fetch returns, so the steps below run back on the
            // caller's context and see the fetched result.
            withContext(Dispatchers.IO) { ApiContext.fetchMates(this@MapModeTrainingViewModel) }

            val temp: MutableList<MateDetails> = mutableListOf<MateDetails>()
            listMatesDetails.forEach {
                temp.add(it.details())
            }

            val oldMates = MatesHolder.mates

            // The !! throws NullPointerException when activityDetails has no value yet. Like every
            // non-IO error, it escapes to the caller.
            MatesHolder.distance = activityDetails.value!!.distance
            MatesHolder.mates = temp
            MatesHolder.update(MatesEvent.SYNCED)

            // hasMates is only ever raised here. An empty result leaves any earlier true value as
            // it was.
            if (temp.isNotEmpty()) {
                hasMates.value = true
            }

        } catch (exception: IOException) {
            Logger.d(exception, "error get mates DETAILS")
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
