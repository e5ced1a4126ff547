package unnamed

import com.jalrilia.ContentType
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.training.JalriliaSport
import java.util.Date

/**
 * A search the user ran (table FilterEntity): its text, sport and content type, when it was first
 * and last used, and the option states picked for each filter id.
 */
data class FilterEntity(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val userCreatorId: Int?,
    @JvmField val sport: JalriliaSport,
    @JvmField val contentType: ContentType,
    @JvmField val start: Date,
    @JvmField val update: Date,
    @JvmField val filters: Map<Int, List<FilterOptionState<*>>>,
)
