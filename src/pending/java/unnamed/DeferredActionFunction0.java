/*
 * Holds a target and two arguments and runs one of two actions, chosen by kind. Kind 0 sets the
 * state to the screen projection device add modal and launches a coroutine that hides the sheet.
 * Any other kind shows the reply sender with a context and a color scheme.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.contentdetails.ModalSelected;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredActionFunction0 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public DeferredActionFunction0(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(ModalSelected.ScreenProjectionDeviceAdd.INSTANCE);
                // The modal state is set first; the sheet hide then runs asynchronously in the
                // scope passed as firstArg.
                CoroutineLauncher3.launchDefault((CoroutineScope) firstArg, null, null, new SheetHideCoroutine((SheetState2) secondArg, null), 3);
                return Unit.INSTANCE;
            default:
                ((CommentReplySender) target).show((Context) firstArg, (ColorScheme) secondArg);
                return Unit.INSTANCE;
        }
    }
}
