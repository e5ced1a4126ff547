/*
 * Callback that first sends null to the view model's UI event channel and then runs the supplied
 * completion function, returning Unit. Because of that order, onDone runs only after the send call
 * returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunAndInvoke implements Function0 {
    public final CommunityActionViewModel viewModel;
    public final Function0 onDone;

    public RunAndInvoke(CommunityActionViewModel communityActionViewModel, Function0 function0) {
        this.viewModel = communityActionViewModel;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.getUiEventChannel().send(null);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
