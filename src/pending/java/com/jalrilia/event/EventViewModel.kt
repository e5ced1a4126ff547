/*
 * Fetches one event through the repository and turns the response into the state the details
 * screen observes: a details record, the user's score, and an ordered list of rows. Each
 * loadEventDetails call rebuilds all three from a single response. userScore stays null until the
 * first load finishes, so anything that reads it needs a completed load first.
 */
package com.jalrilia.event

import com.jalrilia.training.R
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalrilia.api.helper.model.multiplayer.event.UserScore
import com.jalrilia.api.helper.retrofit.repositories.EventTimeLine
import unnamed.EventRepository
import unnamed.EventVideo
import unnamed.EventViewItem
import unnamed.ItemView
import unnamed.PluralResIds
import unnamed.StringIds

class EventViewModel(private val api: EventRepository): ViewModel() {
    val itemsLiveData: MutableLiveData<ArrayList<ItemView>> = MutableLiveData()
    /**
     * Rows always go in the same order: event details, the videos header, one video list row, then
     * the rules row.
     */
    private val items = ArrayList<ItemView>()

    val detailsLiveData: MutableLiveData<EventViewItem.EventDetails> = MutableLiveData()
    /**
     * Replaced on each successful load and never cleared, so it keeps the last loaded score.
     */
    var userScore: UserScore? = null

    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Sets detailsLiveData.value directly, so it must run on the main thread.
     */
    suspend fun loadEventDetails(eventId: Int, timeLine: EventTimeLine) {
        val now = System.currentTimeMillis() / 1000
        // If this call throws, nothing below runs, so the previous details, score and rows stay as
        // they were.
        val eventResponse = api.service.getEvent(eventId)
        detailsLiveData.value = EventViewItem.EventDetails(
            eventResponse.data.event.id,
            eventResponse.data.event.name,
            eventResponse.data.event.description,
            eventResponse.data.event.startDate,
            eventResponse.data.event.endDate,
            eventResponse.data.event.banner,
            eventResponse.data.event.equipmentId,
            eventResponse.data.event.sport,
            eventResponse.data.event.country,
            eventResponse.data.event.picture,
            eventResponse.data.event.rules,
            eventResponse.data.event.registered,
            eventResponse.data.event.distance,
            eventResponse.data.event.participantsCount,
            eventResponse.data.event.distanceUnit,
            eventResponse.data.event.eventType,
            eventResponse.data.event.participantsLimit,
            timeLine,
            eventResponse.data.userScore.userRank,
            eventResponse.data.userScore.total
        )
        // The user's rank and total are also copied into the details record above, so both hold
        // the same response's values.
        userScore = eventResponse.data.userScore
        // Clearing first makes each reload replace the rows instead of adding to them.
        items.clear()
        // Reads back the value set just above; the cast only turns the nullable type into a
        // non-null one.
        items.add(detailsLiveData.value as EventViewItem.EventDetails)
        // The count is given both as a number and as text, for example 3 videos give 3 and "3".
        items.add(ItemView.VideosHeader(PluralResIds.videosCount, eventResponse.data.videos.size, eventResponse.data.videos.size.toString(), R.drawable.ic_video))
        val videos = mutableListOf<EventVideo.Item>()
        // Positions start at 1, so the first video is shown as 1.
        eventResponse.data.videos.forEachIndexed { index, elem ->
            videos.add(
                EventVideo.Item(
                    elem.id,
                    elem.title,
                    elem.thumbnail?.url ?: "",
                    elem.distance,
                    elem.duration,
                    elem.elevation,
                    elem.rating,
                    index + 1
                )
            )
        }
        // All videos share one row, so an event with no videos still gets an empty list row after
        // its header, whose count is 0.
        items.add(ItemView.VideoList(0, videos))
        items.add(ItemView.Rules( 0, 1, 2, StringIds.event_rules,
            content = eventResponse.data.event.rules))
        // The same items instance is posted each time.
        itemsLiveData.postValue(items)
    }
}
