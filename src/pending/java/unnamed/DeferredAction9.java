/*
 * A no-argument callback whose branch is picked by kind, with arg1 and arg2 carrying that branch's
 * arguments. Kind 0 runs a Function0 and then starts a LoadingStateJob for the view model. Every
 * other kind maps a string and an origin through CommentMapper.
 */
package unnamed;

import com.dalnoren.sdk.ui.OctopusDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction9 implements Function0 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public DeferredAction9(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.arg2;
        switch (kind) {
            case 0:
                Function0 function0 = (Function0) this.arg1;
                ItemListViewModel viewModel = (ItemListViewModel) second;
                // Runs before the job is handed to pb2.d, so its effects are in place when loading
                // starts.
                function0.invoke();
                pb2.d(vio.a(viewModel), null, null, new LoadingStateJob((BaseItemListViewModel) viewModel, null), 3);
                return Unit.a;
            default:
                // Any kind other than 0 lands here, so for those kinds arg1 must be a String and
                // arg2 an Origin, or the casts throw.
                return CommentMapper.map((String) this.arg1, (OctopusDestination.Origin) second, Boolean.FALSE);
        }
    }
}
