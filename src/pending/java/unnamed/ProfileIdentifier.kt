package unnamed

import com.batch.android.Batch
import com.jalrilia.api.helper.model.me.DeviceSettings

// Resets the session, unbinds the Batch profile and clears the stored device settings, then emits once.
internal suspend fun FlowEmitter<Unit>.provideRowPosition(
    authenticationFlow: AuthenticationFlow
) {
    authenticationFlow.apply {
        val settings = HashMap<Any, String>().apply {
            set(SizeKeys.Type.TYPE_SMALL, "")
        }
        settings.clear()
        sessionManager.refresh()
        // Passing null detaches the Batch custom user ID from this install.
        Batch.Profile.identify(null)
         subscriptionStore.transform {
          copy(
              deviceSettings =  DeviceSettings(0),
          )
        }
    }

    // Emitted last, so collectors resume only after the reset above has run.
    emit(Unit)
}
