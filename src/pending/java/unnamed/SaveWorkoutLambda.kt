/*
 * Records a search for the given text with the sport fixed to ALL and with filter options built
 * from the selected list and the map state. It then tracks a SAVE_FILTERS_PRESET analytics event.
 */
package unnamed

import android.content.Context

import com.jalrilia.ContentType
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.user.UserObject

import kotlin.jvm.internal.Ref

class SaveWorkoutLambda(
    private val repository: FilterViewModel,
    private val user: UserObject,
    private val contentType: ContentType,
    private val selectedList: Ref.ObjectRef<*>,
    private val mapState: MutableValue<*>,
    private val navigator: AnalyticsTracker2,
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(s: String) {
        val sport = JalriliaSport.ALL
        // The options use the ref's list and the state's map as they are when invoke runs, cast
        // unchecked to a List of String and a Map of String to Boolean.
        repository.recordSearch(
            s,
            user,
            contentType,
            sport,
            repository.getOptionsByFilter(
                selectedList.element as List<String>,
                mapState.value as Map<String, Boolean>
            ),
        )
        val event: NamedSet = UiEvent2.SAVE_FILTERS_PRESET
        navigator.trackEvent(context, event)
    }
}
