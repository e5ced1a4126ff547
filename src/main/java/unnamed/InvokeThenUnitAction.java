package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 先调用 action，再返回 Unit.INSTANCE。
 */
public final class InvokeThenUnitAction implements Function0 {

    // 需要执行的函数
    public final Function0 action;

    /**
     * action is not checked here; a null action throws NullPointerException when invoked, and its
     * result is discarded.
     */
    public InvokeThenUnitAction(Function0 action) {
        this.action = action;
    }

    /**
     * 执行操作的核心逻辑
     * @return 返回 Unit.INSTANCE
     */
    @Override
    public final Object invoke() {
        // 先执行 action 方法，再返回 Unit.INSTANCE
        action.invoke();

        return Unit.INSTANCE;
    }
}
