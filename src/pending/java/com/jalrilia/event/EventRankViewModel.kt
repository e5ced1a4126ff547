/*
 * Loads the rankings for one event a page at a time and publishes the rows collected so far. Each
 * getRankEvent call fetches the current page with the optional gender code, appends its rows to
 * items, advances page and posts the whole list. Errors are logged and leave page and items
 * unchanged.
 */
package com.jalrilia.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrilia.api.helper.model.multiplayer.event.UserScore
import com.jalrilia.api.helper.retrofit.repositories.EventType
import kotlinx.coroutines.launch
import unnamed.EventRepository
import unnamed.ItemView
import unnamed.Logger
import unnamed.RankItemView

class EventRankViewModel (private val api: EventRepository): ViewModel() {

    private var page: Int = 1
    private var total: Int = 0
    private var userScore: UserScore? = null
    private var gender: Gender? = null

    val rankItemsLiveData: MutableLiveData<ArrayList<ItemView>> = MutableLiveData()

    private val items = ArrayList<ItemView>()

    enum class Gender(val code: String) {
        FEMALE("F"), MALE("M")
    }

    private suspend fun EventRepository.fetchRankings(eventId: Int, eventType: EventType) {
        val response = this.service.getEventRank(eventId, gender?.code, page)
        for (elem in response.data) {
            items.add(RankItemView.Item(elem.user.id, elem.user, elem.rank, elem.score, eventType))
        }
        // When meta is missing, the previous total is kept.
        total = response.meta?.total ?: total
        page++
        rankItemsLiveData.postValue(items)
    }

    fun getRankEvent(eventId: Int, eventType: EventType) {
        this.viewModelScope.launch {
            try {
                api.fetchRankings(eventId, eventType)
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }
}
