package unnamed;

import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public final class ViewModelScopes {
    public static final SynchronizedLock lock = new SynchronizedLock();

    /**
     * Returns one scope per view model, created on first call.
     */
    public static final ViewModelCoroutineScope getViewModelScope(CloseableViewModel closeableViewModel) {
        closeableViewModel.getClass();
        ViewModelCoroutineScope viewModelCoroutineScope;
        // The shared lock keeps two callers from both missing the key and each registering a
        // scope.
        synchronized (ViewModelScopes.lock) {
            viewModelCoroutineScope = (ViewModelCoroutineScope) closeableViewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (viewModelCoroutineScope == null) {
                CoroutineContext unconfined$default;
                // Falls back to an empty context when no main dispatcher is available.
                try {
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    unconfined$default = mainDispatcher.getImmediate();
                } catch (NotImplementedError unused) {
                    unconfined$default = EmptyCoroutineContext.INSTANCE;
                } catch (IllegalStateException unused2) {
                    unconfined$default = EmptyCoroutineContext.INSTANCE;
                }
                viewModelCoroutineScope = new ViewModelCoroutineScope(unconfined$default.plus(SupervisorKt.SupervisorJob(null)));
                // Stored under the same key it was read with, so later calls return this scope.
                closeableViewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", viewModelCoroutineScope);
            }
        }
        return viewModelCoroutineScope;
    }
}
