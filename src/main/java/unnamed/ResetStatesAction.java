/*
 * Zero-argument callback that switches a screen into its loading state by writing three captured
 * Compose states.
 */
package unnamed;

import com.jalrilia.training.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStatesAction implements Function0 {
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState visible;
    public final androidx.compose.runtime.MutableState messageRes;

    public ResetStatesAction(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.loading = mutableState;
        this.visible = mutableState2;
        this.messageRes = mutableState3;
    }

    @Override
    public final Object invoke() {
        // The same Boolean.TRUE goes to both loading and visible, so the two flags switch on
        // together.
        Boolean bool = Boolean.TRUE;
        this.loading.setValue(bool);
        this.visible.setValue(bool);
        // A string resource id is stored rather than text, so readers must resolve it; each write
        // notifies readers of that state.
        this.messageRes.setValue(Integer.valueOf(R.string.loading_please_wait));
        return Unit.INSTANCE;
    }
}
