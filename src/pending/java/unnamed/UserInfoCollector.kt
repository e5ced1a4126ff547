/*
 * Turns each UserData2 into a UserObjectWrapper by pairing its first two components with one fixed
 * user, then passes the wrapper to the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.training.user.UserObject
import java.util.Objects

class UserInfoCollector<T>(
        val collector: FlowCollector<UserObjectWrapper>,
        val user: UserObject
) : FlowCollector<UserData2> {
    /**
     * requireNonNull throws NullPointerException for a null user before anything is emitted.
     */
    override suspend fun emit(value: UserData2) {
        val userObjectWrapper = UserObjectWrapper(
                value.component1(),
                value.component2(),
                Objects.requireNonNull(user)
        )
        // Emitting here suspends until the downstream collector has handled the wrapper, so items
        // reach it one at a time and in the source's order.
        collector.emit(userObjectWrapper)
    }
}
