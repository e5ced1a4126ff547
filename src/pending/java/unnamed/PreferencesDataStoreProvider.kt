/*
 * Returns the DataStore file named DATA_STORE_NAME with the .preferences_pb suffix.
 */
package unnamed

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

class PreferencesDataStoreProvider(
    val context: Context,
) : Function0<Any?> {
    override fun invoke(): File =
        context.dataStoreFile("${PreferencesNames.DATA_STORE_NAME}.preferences_pb")
}
