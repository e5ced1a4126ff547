/*
 * Suspend lambda with a FlowCollector receiver. It asks PlaylistService for the unlocked playlist,
 * wraps the ApiResponse into a flow with ResponseFlows.fromResponse under the "unlockedPlaylist"
 * key, and hands the collector and flow to f99.j. invokeSuspend is a three-state machine on label.
 * The collector and data source are kept in fields across the service call, because locals are
 * lost when the function returns on suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.api.PlaylistService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class PlaylistUnlockCoroutine(
    val dataSource: PlaylistDataSource,
    val forceRefresh: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var savedCollector: FlowCollector<Any?>? = null
    var savedSource: PlaylistDataSource? = null
    var label = 0
    var receiverValue: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = PlaylistUnlockCoroutine(dataSource, forceRefresh, completion as Continuation<Any?>)
        // invoke passes the collector here, and the first invokeSuspend reads it back from
        // receiverValue.
        coroutine.receiverValue = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as FlowCollector<Any?>, p2 as Continuation<*>) as PlaylistUnlockCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var collector = receiverValue as FlowCollector<Any?>?
        val suspended = COROUTINE_SUSPENDED
        val source: PlaylistDataSource?
        val response: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                source = dataSource
                val service: PlaylistService = source.playlistService
                receiverValue = null
                savedCollector = collector
                savedSource = source
                // Fields and label are set before the call, so a resume after suspension lands in
                // state 1 with them restored.
                label = 1
                val call = service.getUnlockedPlaylist(forceRefresh, this)
                if (call === suspended) {
                    return suspended
                }
                response = call
            }
            1 -> {
                source = savedSource
                collector = savedCollector
                // In state 1 the service response arrives as the result, and a failure is rethrown
                // here.
                response = result.getOrThrow()
            }
            2 -> {
                // State 2 is reached only after f99.j suspended; it rethrows any failure and
                // otherwise finishes.
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Wrap the service response into a flow and forward it to the collector
        val flow = ResponseFlows.fromResponse(
            source,
            response as ApiResponse,
            "unlockedPlaylist",
            ResponseMapper(),
            ErrorHandler(1),
            null,
            16
        )
        // Saved references are dropped before the second call, since nothing after it needs them.
        receiverValue = null
        savedCollector = null
        savedSource = null
        label = 2
        if (f99.j(collector, flow, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
