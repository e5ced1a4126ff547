package unnamed

import android.content.Context
import com.jalrilia.RequestState.SuccessState
import com.jalrilia.api.helper.model.me.AuthCodeModel
import kotlinx.coroutines.flow.FlowCollector

internal class AuthUrlEmitter(
    private val owner: UserRoleViewModel,
    private val context: Context,
) : FlowCollector<AuthCodeModel> {
    /**
     * Marks the request as successful, then builds the auth URL for the
     * received code and opens it.
     */
    override suspend fun emit(
        token: AuthCodeModel
    ) {
        // Success is set before the URL is built, so a failure opening it still leaves
        // SuccessState.
        owner.updateState(owner.settingsFlow, SuccessState(Unit))

        val staging = owner.appContext.isStaging
        val host = if (staging) "staging.example" else "production.example"
        // Arguments go in the order scheme, host, code. The log line reuses the format with the
        // code masked.
        val url = String.format(AUTH_URL_FORMAT, "https://", host, token.authCode)
        // The auth code is kept out of the log.
        Logger2.i("Url is " + String.format(AUTH_URL_FORMAT, "https://", host, "***"))

        AppUtils.openUrl(context, url)
    }
}
