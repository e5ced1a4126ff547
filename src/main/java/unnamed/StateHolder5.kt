package unnamed

import com.dalnoren.ApiKeyServiceGrpc
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the SDK's API key service stub on the channel the [client] holds.
 */
class StateHolder5(val client: ApiChannelFactory) {
    val stubState = MutableStateFlow(ApiKeyServiceGrpc.newBlockingV2Stub(client.channel))
}
