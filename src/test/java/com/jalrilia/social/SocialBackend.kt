package com.jalrilia.social

import android.os.Looper
import unnamed.JalriliaAppComponent
import com.jalrilia.training.Jalrilia
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.jalrilia.training.ProgramStart

/**
 * What the social tests share: the app's component, with Robolectric's network reaching the internet
 * (else ConnectivityHeaderInterceptor answers from the cache only), the signed-in user of
 * backend-users.json, and a wait that runs the main looper until a view model's state arrives.
 */
object SocialBackend {
    fun component(userId: Int = 42, token: String = "9f3c1e7a-sam"): JalriliaAppComponent {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declareOnline(app)
        val component = app.generatedComponent() as JalriliaAppComponent
        component.authPreferencesProvider.get().saveCredentials(userId, token)
        return component
    }

    fun <T> await(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
        throw AssertionError()
    }
}
