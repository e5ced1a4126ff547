/*
 * A function reference that is called with two arguments but forwards only the first, a
 * SessionsData, to its receiver cast as a one-argument function, discarding the second. If the
 * receiver is not a Function1, the cast throws. The file suppressions allow it to extend internal
 * runtime reference types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import com.dalnoren.sdk.data.local.data.SessionsData
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class SessionsDataFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
), Function2<SessionsData, Any?, Any?>, SuspendFunction {
    override fun invoke(p1: SessionsData, p2: Any?): Any? {
        return (receiver as Function1<SessionsData, Any?>).invoke(p1)
    }
}
