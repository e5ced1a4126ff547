/*
 * Maps each upstream secured-data item to its b value and emits that downstream, one emission per
 * item, in upstream order.
 */
package unnamed

import com.dalnoren.sdk.data.local.data.MagicLinkRequestData
import com.dalnoren.sdk.data.local.data.SecuredData

class MagicLinkRequestFlow(
    private val upstream: Flow6<SecuredData>
) : Flow6<MagicLinkRequestData> {

    override suspend fun collect(collector: FlowCollector3<MagicLinkRequestData>) {
        upstream.collect {
            collector.emit(it.b)
        }
    }
}
