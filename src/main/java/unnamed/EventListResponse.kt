/*
 * Gson-mapped holder for three event lists, read from the JSON keys completed, active and
 * upcoming.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.jalrilia.event.Event

data class EventListResponse(
    @SerializedName(value = "completed") val completedEvents: List<Event>,
    @SerializedName(value = "active") val activeEvents: List<Event>,
    @SerializedName(value = "upcoming") val upcomingEvents: List<Event>
) {
    /**
     * The label printed here is DataListEvent, not the class name.
     */
    override fun toString(): String {
        return "DataListEvent(completedEvents=$completedEvents, activeEvents=$activeEvents, upcomingEvents=$upcomingEvents)"
    }
}
