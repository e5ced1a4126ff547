package unnamed

import com.dalnoren.CommunityServerStandIn

/**
 * The community server stand-in as the SDK tests start it: the keystore stand-in installed and the
 * SDK's channel pointed at the server; [stopCommunity] closes the SDK they started and the server.
 */
fun startCommunity(topics: Map<String, String> = emptyMap()): CommunityServerStandIn {
    AndroidKeyStoreStandIn.install()
    return CommunityServerStandIn(topics).also { System.setProperty("dalnoren.api.target", it.target) }
}

fun stopCommunity(server: CommunityServerStandIn) {
    OctopusSdk.koinApp.close()
    System.clearProperty("dalnoren.api.target")
    server.close()
}
