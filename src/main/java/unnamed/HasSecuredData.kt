/*
 * Reports whether a named private shared-preferences file holds at least one stored entry, under
 * any key.
 */
package unnamed

import android.content.Context
import com.dalnoren.sdk.data.local.data.SecuredData

class HasSecuredData(private val context: Context) {
    suspend operator fun invoke(type: SecuredData): Boolean {
        val securedPrefs =
            context.getSharedPreferences("octopus_secured_preferences", Context.MODE_PRIVATE)
        return securedPrefs.all.isNotEmpty()
    }
}
