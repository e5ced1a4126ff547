package unnamed

import android.content.Context
import com.jalrilia.api.helper.db.JalriliaDatabase

/**
 * Opens the app's database for the app component: the one instance JalriliaDatabase keeps for
 * the process.
 */
object DatabaseFactory {
    @JvmStatic
    fun create(context: Context, tracker: AnalyticsTracker2): JalriliaDatabase = JalriliaDatabase.getInstance(context)
}
