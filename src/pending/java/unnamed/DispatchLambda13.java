/*
 * One function class serving two callbacks, chosen by kind. Kind 0 applies a FilterResult to a
 * semantics receiver; any other kind starts a deferred load in the view model's scope when given
 * true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class DispatchLambda13 implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchLambda13(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Here target must be a FilterResult, and the same result is passed to both e
                    // and i.
                    FilterResult result = (FilterResult) target;
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    receiver.getClass();
                    receiver.e(result);
                    receiver.i(result);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every kind other than 0 lands here. target is also cast to
                    // ItemListScreenModel, so it must be one; an input of false does nothing.
                    ItemListViewModel viewModel = (ItemListViewModel) target;
                    if ((Boolean) o) {
                        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(viewModel), null, null,
                                new DeferredLoadLambda((ItemListScreenModel) viewModel, null), 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
