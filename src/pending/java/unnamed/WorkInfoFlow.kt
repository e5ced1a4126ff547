/*
 * Turns a flow of lists into a flow of single svo values: each collect subscribes upstream through
 * a WorkInfoCollector, which for every list picks one element with cg3.R and emits an svo built
 * from its fields, or null when none is picked.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WorkInfoFlow(private val upstream: Flow<List<vwo.c>>) : Flow<svo?> {
    override suspend fun collect(collector: FlowCollector<svo?>) {
        upstream.collect(WorkInfoCollector(collector))
    }

    internal class WorkInfoCollector(private val downstream: FlowCollector<svo?>) : FlowCollector<List<vwo.c>> {
        override suspend fun emit(value: List<vwo.c>) {
            val workSpec = cg3.R(value) as vwo.c?
            downstream.emit(if (workSpec != null) {
                // Only an ENQUEUED state gets the vwo.a.a calculation for the svo; any other state
                // gets Long.MAX_VALUE.
                val state = workSpec.b

                // UUID.fromString throws on a malformed a, failing the collection; an empty q
                // falls back to androidx.work.c.b_4, and a zero e leaves that svo.a argument null.
                val workInfo = svo(
                    UUID.fromString(workSpec.a),
                    state,
                    HashSet(workSpec.p),
                    workSpec.c,
                    if (workSpec.q.isNotEmpty()) workSpec.q[0] else androidx.work.c.b_4,
                    workSpec.h,
                    workSpec.m,
                    workSpec.g,
                    workSpec.d,
                    if (workSpec.e != 0L) svo.a(workSpec.e, workSpec.f) else null,
                    if (state == svo.b.ENQUEUED) vwo.a.a(
                        state == svo.b.ENQUEUED && workSpec.h > 0,
                        workSpec.h,
                        workSpec.i,
                        workSpec.j,
                        workSpec.k,
                        workSpec.l,
                        workSpec.e != 0L,
                        workSpec.d,
                        workSpec.f,
                        workSpec.e,
                        workSpec.n
                    ) else Long.MAX_VALUE,
                    workSpec.o
                )
                workInfo
            } else null)
        }
    }
}
