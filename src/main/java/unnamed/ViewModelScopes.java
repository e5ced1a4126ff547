/*
 * Hands out one coroutine scope per view model. The scope is created on the first request and
 * stored among the view model's closeables under a fixed key, so later calls find the same scope
 * and the view model closes it with its other closeables.
 */
package unnamed;

import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import androidx.lifecycle.viewmodel.internal.SynchronizedObject;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public final class ViewModelScopes {
    /**
     * Guards the check-then-add sequence, so two threads asking at once don't each create and
     * register a scope.
     */
    public static final SynchronizedObject lock = new SynchronizedObject();

    public static final CloseableCoroutineScope getViewModelScope(ViewModel closeableViewModel) {
        // Throws NullPointerException on a null view model before the lock is taken.
        closeableViewModel.getClass();
        CloseableCoroutineScope viewModelCoroutineScope;
        synchronized (ViewModelScopes.lock) {
            viewModelCoroutineScope = (CloseableCoroutineScope) closeableViewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (viewModelCoroutineScope == null) {
                CoroutineContext unconfined$default;
                // Falls back to an empty context when no main dispatcher is available.
                try {
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    // The immediate dispatcher runs work directly when it is already on the main
                    // thread instead of posting it again.
                    unconfined$default = mainDispatcher.getImmediate();
                } catch (NotImplementedError unused) {
                    unconfined$default = EmptyCoroutineContext.INSTANCE;
                } catch (IllegalStateException unused2) {
                    unconfined$default = EmptyCoroutineContext.INSTANCE;
                }
                // The SupervisorJob keeps one failing child from cancelling the scope and its
                // other children.
                viewModelCoroutineScope = new CloseableCoroutineScope(unconfined$default.plus(SupervisorKt.SupervisorJob(null)));
                closeableViewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", viewModelCoroutineScope);
            }
        }
        return viewModelCoroutineScope;
    }
}
