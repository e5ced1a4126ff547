/*
 * Bundles three actions behind one two-argument function, picked by id. 0 builds a scoped
 * component from a dependency scope and a name. 1 renders a view into a composer. Any other id
 * starts the training foreground service with the status and sport; on STOP it also opens the
 * browse link and finishes the activity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.jalrilia.screen.TrainingActivity
import com.jalrilia.screen.service.TrainingForegroundService
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport

class TrainingActionLambda(val target: Any, val id: Int) : (Any?, Any?) -> Any {

    // Always builds the view variant; the number is not used.
    constructor(ignored: Int, view: View) : this(view, 1)

    /**
     * The target and argument types must match the id, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (id) {
        0 -> {
            val name = target as String
            val scope = p1 as DependencyScope
            val context: Context = ScopeContexts.of(scope)
            ScopedComponent(
                context,
                name,
                LazyValue(ScopeGetLambda(scope, 1)),
                LazyValue(ScopeFactoryLambda(scope, 3)),
                LazyValue(ScopeResolveLambda(scope)),
            )
        }

        1 -> {
            val view = target as View
            val composer = p1 as androidx.compose.runtime.a
            ViewComposables.render(view, composer, ComposerUtils.updateChangedFlags(1))
            // Returns Unit so that every branch yields a value of type Any.
            Unit
        }

        else -> {
            val activity = target as TrainingActivity
            val status = p1 as TrainingStatus
            val sport = p2 as JalriliaSport
            val intent = Intent(activity, TrainingForegroundService::class.java)
            intent.putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE", TrainingMode.FOREGROUND.key)
            intent.putExtra("EXTRA_TRAINING_STATUS", status.name)
            intent.putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_SELECTED_SPORT", sport.apiName)
            activity.startService(intent)
            if (status == TrainingStatus.STOP) {
                // The link scheme is the package name without its debug suffix.
                val template = "%1s://browse?type=" + JalriliaContent.FREERIDE.key +
                    "&sport=" + JalriliaSport.defaultSport.apiName
                val packageName = activity.applicationContext.packageName
                // For example, a package named com.example.app.debug gives the scheme
                // com.example.app. replace removes every occurrence of .debug, not only one at the
                // end.
                val uri = Uri.parse(String.format(template, packageName.replace(".debug", "")))
                val browseIntent = Intent(Intent.ACTION_VIEW, uri)
                // CLEAR_TOP removes activities above an existing instance of the browse target
                // before it is shown.
                browseIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(browseIntent)
                activity.finish()
            }
            Unit
        }
    }
}
