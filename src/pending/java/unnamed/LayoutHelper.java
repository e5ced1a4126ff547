/*
 * Holds a scroll and fling handler that consumes nothing, plus a helper that lays out an embedded
 * view at its measured size, placed at the root position of a node's coordinator.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LayoutHelper {
    // 不消费任何滚动量的实现
    public static final AnimationSpecBase noOpSpec = new AnimationSpecBase() {
        @Override
        public final Object onPostFling(long consumed, long available, Continuation continuation) {
            return CoroutineUtilsKt.postFlingResult();
        }

        @Override
        public final long onPreScroll(int source, long available) {
            // Returning zero leaves all available scroll to others, and the post-scroll hook does
            // the same.
            return 0L;
        }

        @Override
        public final Object onPreFling(long available, Continuation continuation) {
            return CoroutineUtilsKt.preFlingResult();
        }

        @Override
        public final long onPostScroll(int source, long consumed, long available) {
            return 0L;
        }
    };

    // 将视图按测量尺寸放置到节点在根坐标中的位置
    public static final void layoutWithMeasuredSize(EmbeddedView view, Closeable2 closeable2) {
        // localToRoot packs x as float bits in the upper 32 bits and y in the lower 32. Each is
        // rounded to whole pixels; for example x 10.6 becomes 11 and the view spans 11 to 11 plus
        // its measured width.
        long position = closeable2.node.coordinator.localToRoot(0L);
        int round = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int round2 = Math.round(Float.intBitsToFloat((int) (position & 4294967295L)));
        view.layout(round, round2, view.getMeasuredWidth() + round, view.getMeasuredHeight() + round2);
    }
}
