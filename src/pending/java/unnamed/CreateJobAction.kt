/*
 * Builds a SessionCollectLambda, passes it to pb2.d along with scope, and returns a SessionCleanup
 * as the result of invoke. The five Ref holders are created fresh on each invoke, and the same
 * instances go to ConfigSource, the lambda and the cleanup, so a value written through one holder
 * is seen by the others.
 */
package unnamed

import kotlin.jvm.internal.Ref

class CreateJobAction(
    val scope: jl5,
    val scrollState: m90,
    val flag: Boolean,
    val source: SyncParams,
    val enabled: Boolean,
    val config: StateHolder,
    val handler: SeriesController,
    val sink: ExtraStore,
    val store: ScreenState2
) : () -> Any {
    override fun invoke(): Any {
        val jobRef = Ref.ObjectRef<Any?>()
        val lastIndexRef = Ref.ObjectRef<Any?>()
        val nextIndexRef = Ref.ObjectRef<Any?>()
        val completedFlag = Ref.BooleanRef()
        val tail = Ref.BooleanRef()
        val configSource = ConfigSource(
            scrollState, flag, source, enabled,
            completedFlag, jobRef, scope, nextIndexRef, tail, lastIndexRef, config
        )
        pb2.d(scope, null, null,
            SessionCollectLambda(handler, config, configSource, sink, jobRef, lastIndexRef, nextIndexRef,
                completedFlag, tail, store, source, null), 3)
        return SessionCleanup(jobRef, lastIndexRef, nextIndexRef, handler, config)
    }
}
