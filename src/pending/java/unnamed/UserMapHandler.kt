/*
 * A function object over a map of Int keys to Boolean flags. Each invocation builds a
 * FilterLoadCoroutine from that map together with the captured states, repository, view models,
 * user and token. The coroutine is launched in the given scope through CoroutineLauncher3, and the
 * result is not awaited.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jalrilia.ContentType
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class UserMapHandler(
    private val scope: CoroutineScope,
    private val sourceState: MutableState<*>,
    private val repository: ivk,
    private val syncer: RankingViewModel,
    private val contentType: ContentType,
    private val sportId: Int,
    private val callback: FilterViewModel,
    private val requestRef: Ref.ObjectRef<*>,
    private val loader: RankingTab,
    private val user: UserObject?,
    private val token: String?,
    private val isEnabled: Boolean,
    private val flag: MutableState<*>
) : (Map<Int, Boolean>) -> Unit {

    override fun invoke(map: Map<Int, Boolean>) {
        val block = FilterLoadCoroutine(sourceState, map, repository, syncer, contentType, sportId, callback, requestRef, loader, user, token, isEnabled, flag, null)
        CoroutineLauncher3.launch(scope, null, null, block, 3)
    }
}
