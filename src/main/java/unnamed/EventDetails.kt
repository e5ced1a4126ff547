package unnamed

import com.google.gson.annotations.SerializedName
import com.jalrilia.event.Event
import com.jalrilia.event.UserScore

/**
 * One event as the backend details it (events/{idEvent}): the event and the signed-in user's score in it
 * (none when the user has none), as the older event screen reads them (its `data.event`, `data.userScore`).
 */
class EventDetails(
    @SerializedName("event") val event: Event?,
    @SerializedName("user_score") val userScore: UserScore?,
)
