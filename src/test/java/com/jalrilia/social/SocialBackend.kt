package com.jalrilia.social

import unnamed.JalriliaAppComponent
import com.jalrilia.training.Jalrilia
import org.robolectric.RuntimeEnvironment
import com.jalrilia.training.ProgramStart

/**
 * What the social tests share: the app's component, with Robolectric's network reaching the internet
 * (else ConnectivityHeaderInterceptor answers from the cache only), the signed-in user of
 * backend-users.json.
 */
object SocialBackend {
    fun component(userId: Int = 42, token: String = "9f3c1e7a-sam"): JalriliaAppComponent {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declareOnline(app)
        val component = app.generatedComponent() as JalriliaAppComponent
        component.authPreferencesProvider.get().saveCredentials(userId, token)
        return component
    }
}
