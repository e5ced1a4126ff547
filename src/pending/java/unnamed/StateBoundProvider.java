/*
 * Builds a comment section item for a position from the holder's current layout line. It reads
 * that state in a non-observable snapshot, so the read is not recorded for the caller. The line's
 * packed size, the holder's config and the line wrapped with the position go to the holder's item
 * builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * 根据 IconSource 的当前状态构造 CommentSection.Item 实例。
 * 在不记录读取的快照中获取当前 TextLayoutLine，再与位置一起交给条目构建器。
 */
public final class StateBoundProvider {

    /**
     * 外部提供的状态持有者，用于读取当前状态与构造条目。
     */
    public final IconSource stateHolder;

    public StateBoundProvider(IconSource stateHolder) {
        this.stateHolder = stateHolder;
    }

    /**
     * 根据传入的 pos 参数生成对应的 CommentSection.Item 对象。
     * 读取当前状态时不记录读取观察。
     *
     * @param pos 条目的位置
     * @return 根据当前状态构造的 CommentSection.Item 实例
     */
    public final CommentSection.Item buildState(int pos) {
        IconSource source = this.stateHolder;

        /**
         * 当前线程的快照及其读取观察者。
         */
        StateSnapshot previous = ((StateSnapshot.Companion) null).currentSnapshot();
        // The current read observer is kept so it can be put back once the read is done.
        Function1 readObserver;
        if (previous != null) {
            readObserver = previous.readObserver();
        } else {
            readObserver = null;
        }
        StateSnapshot nonObservable = ((StateSnapshot.Companion) null).makeCurrentNonObservable(previous);
        /**
         * 直接读取当前状态的值，结束后恢复原快照。
         */
        TextLayoutLine value;
        // The finally block restores the previous snapshot and observer even if the read or the
        // cast throws.
        try {
            value = (TextLayoutLine) ((MutableState) source.layoutState).getValue();
        } finally {
            ((StateSnapshot.Companion) null).restoreNonObservable(previous, nonObservable, readObserver);
        }

        // The value must be non-null here, since its packed size is read directly.
        return source.itemBuilder.build(pos, value.packedSize, source.config, new LineItemContent(pos, value));
    }
}
