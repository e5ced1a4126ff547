/*
 * Supplies the retained scope for an activity. Each call fetches a dtj view model from the
 * activity's own store and creates a Koin scope on it only when none is held yet, so repeat calls
 * share one scope that lasts as long as that view model does.
 */
package unnamed

import org.koin.androidx.scope.RetainedScopeActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelLazy(val activity: RetainedScopeActivity) : Function0<atj> {
    // Keeps the activity's scope in a retained view model, creating it on first use.
    override fun invoke(): atj {
        return run {
            val provider = yjo(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras,
            )
            // The key is the default-key prefix plus the qualified class name, which is null for
            // local or anonymous classes.
            val canonicalName = dtj::class.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get(dtj::class, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName).apply {
                if (scope == null) {
                    // Both the scope id and the class qualifier come from this activity.
                    scope = activity.getKoin().createScope(activity.KoinScopeId(), ClassQualifier(activity::class), null, ScopeKinds.ACTIVITY)
                }
            }.scope!!
        }
    }
}
