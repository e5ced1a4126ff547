package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 通用的可选操作函数
 * 可根据指定的类型执行不同的逻辑
 */
public final class OptionalInvokeAction implements Function0 {

    // 类型标识：0 表示直接执行；其他值表示仅在 action 不为空时执行
    public final int kind;

    // 需要执行的函数
    public final Function0 action;

    /**
     * Every non-zero kind behaves the same way.
     */
    public OptionalInvokeAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * 执行操作的核心逻辑
     * @return 返回 Unit.INSTANCE
     */
    @Override
    public final Object invoke() {
        // 根据实例的 kind 字段选择执行逻辑
        switch (kind) {
            // Kind 0 does no null check, so a null action throws NullPointerException here.
            case 0:
                // 类型 0 直接执行 action 方法
                action.invoke();
                break;
            default:
                // 类型非 0 时，仅在action不为空时执行
                if (action != null) {
                    action.invoke();
                }
        }
        // 统一返回 Unit.INSTANCE
        return Unit.INSTANCE;
    }
}
