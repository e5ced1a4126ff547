/*
 * Function0 that acts on a captured target according to kind. Kind 0 launches a notifications
 * fetch coroutine in the view model's scope. Kind 1 returns the result of PLYPresentationView.f.
 * Any other kind sets a MutableState to null.
 */
package unnamed;

import io.fenteno.views.presentation.PLYPresentationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.jalrilia.MainViewModel;

public final class TaggedInvoker implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match the kind, or invoke throws ClassCastException.
     */
    public TaggedInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) obj;
                // The launch result is discarded and Unit is returned at once, so the fetch runs
                // on its own.
                CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(mainViewModel), null, null, new NotificationsFetchCoroutine(mainViewModel, false, null), 3);
                return Unit.INSTANCE;
            case 1:
                return PLYPresentationView.f((PLYPresentationView) obj);
            default:
                ((MutableState) obj).setValue(null);
                return Unit.INSTANCE;
        }
    }
}
