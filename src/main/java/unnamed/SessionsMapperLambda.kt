/*
 * Suspend lambda that replaces the octopusSession of a SessionsData with what the mapper computes
 * from that same data. invoke creates a fresh instance holding the first argument and
 * continuation, then runs the body immediately without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.dalnoren.sdk.data.local.data.SessionsData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

public class SessionsMapperLambda(
    private val mapper: (SessionsData) -> SessionsData.SessionData.Octopus,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Set only by create from the first argument; the cast in invokeSuspend throws
     * ClassCastException for anything other than SessionsData.
     */
    var sessionsData: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SessionsMapperLambda(mapper, completion as Continuation<Any?>)
        lambda.sessionsData = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SessionsMapperLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val data = sessionsData as SessionsData
        return data.copy(octopusSession = mapper(data))
    }
}
