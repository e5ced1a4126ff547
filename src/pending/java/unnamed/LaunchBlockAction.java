/*
 * Zero-argument action that launches work in the captured CoroutineScope. Every call creates a
 * fresh SendEventCoroutine2 from the sheet state and navigator, passes it to
 * CoroutineLauncher3.launch, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchBlockAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState2 repository;
    public final Navigator sessionOwner;

    public LaunchBlockAction(CoroutineScope coroutineScope, SheetState2 sheetState2, Navigator navigator) {
        this.scope = coroutineScope;
        this.repository = sheetState2;
        this.sessionOwner = navigator;
    }

    @Override
    public final Object invoke() {
        SendEventCoroutine2 action = new SendEventCoroutine2(this.repository, this.sessionOwner, null);
        CoroutineLauncher3.launch(this.scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
