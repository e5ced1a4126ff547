/*
 * One Function0 class with two behaviours, chosen by kind and using two untyped captured values.
 * Kind 0 treats them as a sheet state and a launch scope and may start hiding the sheet. Any other
 * kind treats them as a callback and a Notification and passes on the first author.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // The first and second fields swap roles between cases: in case 0 first is the sheet
        // state, and in the default case second is the notification.
        switch (kind) {
            case 0: {
                SheetState2 sheetState = (SheetState2) first;
                LaunchScope scope = (LaunchScope) second;
                SheetPosition target = SheetPosition.Hidden;
                // The hide coroutine starts only when the draggable state's state function returns
                // true for the Hidden target.
                if (((Boolean) sheetState.anchoredDraggableState.state.invoke(target)).booleanValue()) {
                    CoroutineLauncher.launch(scope, null, null, new HideSheetAction(sheetState, null), 3);
                }
                // Case 0 returns true whether or not a hide was launched.
                Boolean result = true;
                return result;
            }
            default: {
                Notification notification = (Notification) second;
                Function1 onStartWorkout = (Function1) first;
                // get(0) throws IndexOutOfBoundsException if the notification has no authors.
                onStartWorkout.invoke(notification.getAuthors().get(0));
                return Unit.INSTANCE;
            }
        }
    }
}
