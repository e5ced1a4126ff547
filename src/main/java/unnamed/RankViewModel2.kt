package unnamed

import android.content.Context
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The view model of a content's action (ContentActionCoroutine's), in no file: written from its caller with the
 * members it reads. Its corporate settings are the app's stored contest settings as they are when read, its feature
 * flags the app's remote flags; a message it shows is a toast of the error's text.
 */
class RankViewModel2(
    private val settings: DataStore<ApplicationSettingsDataStore>,
    val featureFlags: StringFilter,
    private val context: Context,
) : ViewModel() {
    val corporateSettings: SettingsUpdate
        get() = runBlocking { settings.data.first() }.corporateSettings

    fun showMessage(error: Throwable) {
        Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
    }
}
