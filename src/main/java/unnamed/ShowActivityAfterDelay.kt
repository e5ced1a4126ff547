/*
 * Waits one second, then casts the context to BaseActivity and calls logoutUser(true).
 */
package unnamed

import android.content.Context
import com.jalrilia.BaseActivity
import kotlinx.coroutines.delay

class ShowActivityAfterDelay(
    val context: Context
) {
    suspend fun showAfterDelay() {
        delay(1000)
        (context as BaseActivity).logoutUser(true)
    }
}
