package com.jalrilia.training

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the app's native key library (native-lib, which Keys' external functions call and
 * which can't be had here): under Robolectric, with com.jalrilia.training.Keys instrumented, the
 * paywall SDK's API key is the setting {@code jalrilia.keys.fentenoApiClientId}, the key the paywall
 * server stand-in accepts; the voice SDK's app id is the setting {@code jalrilia.keys.agoraAppId} (none is
 * written here: the voice SDK's stand-in takes any); the support chat's channel key is the setting
 * {@code jalrilia.keys.zendeskChannelKey} (the chat SDK's stand-in refuses a blank one).
 */
@Implements(className = "com.jalrilia.training.Keys")
class KeysStandIn {

    @Implementation
    fun fentenoApiClientId(): String = System.getProperty(FENTENO_KEY_SETTING, "")

    @Implementation
    fun agoraAppId(): String = System.getProperty(AGORA_APP_ID_SETTING, "")

    @Implementation
    fun zendeskChannelKey(): String = System.getProperty(CHAT_CHANNEL_KEY_SETTING, "")

    companion object {
        const val FENTENO_KEY_SETTING = "jalrilia.keys.fentenoApiClientId"
        const val AGORA_APP_ID_SETTING = "jalrilia.keys.agoraAppId"
        const val CHAT_CHANNEL_KEY_SETTING = "jalrilia.keys.zendeskChannelKey"
    }
}
