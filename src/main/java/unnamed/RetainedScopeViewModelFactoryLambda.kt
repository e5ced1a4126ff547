/*
 * On each call, gives the captured activity's default ViewModelProvider.Factory, read at that
 * moment rather than when this object was built.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.scope.RetainedScopeActivity

class RetainedScopeViewModelFactoryLambda(
    private val `$activity`: RetainedScopeActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return `$activity`.defaultViewModelProviderFactory
    }
}
