/*
 * The source value is read only when dispose runs, not before, and each call overwrites the stored
 * boolean.
 */
package unnamed;

/**
 * 释放时根据 host 当前的浮点值是否大于 0 更新布尔状态。
 */
public final class ValueStateDisposable implements Disposable2 {

    /**
     * 原始状态持有者。
     */
    public final ComposeStateHolder source;

    /**
     * 可变布尔状态对象，记录该值是否大于 0。
     */
    public final SettableState resultState;

    public ValueStateDisposable(ComposeStateHolder source, SettableState resultState) {
        this.source = source;
        this.resultState = resultState;
    }

    @Override
    public final void dispose() {
        // 读取当前值，并将其是否大于 0 的结果存入 resultState
        Float value = source.host.getCurrentValue();
        // Null, zero and negative values all store false; for example, 0.5 stores true and 0.0
        // stores false.
        Boolean result = value != null && value > 0;
        resultState.setValue(result);
    }
}
