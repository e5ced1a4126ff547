/*
 * Wraps two non-null Integers in a Pair and launches GroupStepsUpdateLambda with it in the
 * ScreenManager's view-model scope, returning Unit without waiting for that work.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntPairHandler implements Function2 {
    public final ScreenManager target;

    public IntPairHandler(ScreenManager screenManager) {
        this.target = screenManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        // A null argument throws here, before any coroutine is launched.
        num.getClass();
        Integer num2 = (Integer) obj2;
        num2.getClass();
        Pair pair = new Pair(num, num2);
        ScreenManager screenManager = this.target;
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(screenManager), null, null, new GroupStepsUpdateLambda(pair, screenManager, null), 3);
        return Unit.INSTANCE;
    }
}
