/*
 * Collects lazy list content into an interval list. The constructor runs the content block against
 * this builder, and each add call appends one interval holding a key function, a type function and
 * a composable item. release appends one more item built from the item count at that moment, and
 * records that count in a cache created on first use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LazyListBuilder extends androidx.compose.foundation.lazy.layout.b<LazyItemProvider3> implements ViewCallbacks {
    public final IntervalList<LazyItemProvider3> items = new IntervalList<>();
    public ItemCache state;

    public LazyListBuilder(Function1<? super ViewCallbacks, Unit> content) {
        // Field initializers run before this line, so items already exists when the content block
        // adds intervals.
        content.invoke(this);
    }

    @Override
    public final void addText(int count, Function1 key, Function1 type, ComposableLambda item) {
        LazyItemProvider3 lazyItemProvider = new LazyItemProvider3(key, type, item);
        // A single provider serves the whole interval, so a count of 3 adds one interval that
        // covers three indices.
        this.items.addInterval(count, lazyItemProvider);
    }

    @Override
    public final IntervalList h() {
        return this.items;
    }

    @Override
    public final void transform(Object key, Function3 content) {
        ConstantFunction stringBatch0;
        // With a null key, the key function stays null instead of returning a constant.
        if (key != null) {
            stringBatch0 = new ConstantFunction(key);
        } else {
            stringBatch0 = null;
        }
        // Every item added through transform gets a type function built with 1.
        FixedTypeFunction stringBatch1 = new FixedTypeFunction(1);
        ItemContentFunction stringBatch2 = new ItemContentFunction(content);
        // The fixed integer is the key under which the runtime tracks this composable lambda
        // instance.
        ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-857469575, true, stringBatch2);
        LazyItemProvider3 lazyItemProvider = new LazyItemProvider3(stringBatch0, stringBatch1, itemContent);
        this.items.addInterval(1, lazyItemProvider);
    }

    @Override
    public final void release(ComposableLambda content) {
        ItemCache cache = this.state;
        if (cache == null) {
            cache = new ItemCache();
            this.state = cache;
        }
        IntervalList<LazyItemProvider3> intervals = this.items;
        // The size is taken before transform adds the new item. For example, 4 existing items set
        // the cache size to 4, and the list then holds 5.
        cache.setSize(intervals.totalSize);
        int i = intervals.totalSize;
        IndexedContentLambda indexedContent = new IndexedContentLambda(i, content);
        transform(null, ComposableLambdaKt.composableLambdaInstance(-1588696110, true, indexedContent));
    }
}
