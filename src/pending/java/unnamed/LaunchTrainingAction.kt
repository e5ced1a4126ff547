/*
 * Action usable as a () -> Unit that checks whether the ranking list in the current screen state
 * is paged out. If it is, the action turns the switch state on and starts a LaunchTrainingJob in
 * the given scope, passing it the stored view models, tab, user, message and flags. Otherwise it
 * only turns the switch off.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jalrilia.ContentType
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class LaunchTrainingAction(
    private val switchState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val settingsState: ValueHolder,
    private val rankingViewModel: RankingViewModel,
    private val contentType: ContentType,
    private val requestCode: Int,
    private val filterViewModel: FilterViewModel,
    private val resultRef: Ref.ObjectRef<*>,
    private val enabledState: MutableState<Boolean>,
    private val rankingTab: RankingTab,
    private val userObject: UserObject,
    private val message: String,
    private val flag: Boolean
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException if the holder's value is not a RankScreenState.
        val pagedOut = (settingsState.value as RankScreenState).rankList.isPagedOut()

        if (pagedOut) {
            switchState.value = true

            scope.launch(
                block = LaunchTrainingJob(
                    requestCode,
                    filterViewModel,
                    enabledState,
                    rankingTab,
                    rankingViewModel,
                    contentType,
                    userObject,
                    message,
                    null,
                    resultRef,
                    flag
                )
            )
        } else {
            switchState.value = false
        }
    }
}
