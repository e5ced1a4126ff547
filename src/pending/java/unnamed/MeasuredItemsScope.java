/*
 * Measure scope for a lazy layout. It forwards density, unit and layout calls to a wrapped scope
 * and adds getMeasuredItem. On the first request for an index, that method reads the item's key
 * and content type from the provider and gets the item's composable lambda. It subcomposes the
 * lambda under that key and caches the resulting measurables by index. Later requests for the same
 * index on this instance return the cached list.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.Alignment;

public final class MeasuredItemsScope implements LazyMeasureScope, MeasureScope {
    /**
     * Source of the item provider and of each item's composable lambda.
     */
    public final ComposableLambdaCache scope;
    /**
     * Wrapped scope that receives the forwarded calls and performs the subcomposition.
     */
    public final AnimationScope2 measureScope;
    /**
     * The provider is read once, at construction. A provider the registry returns later is not
     * seen by this instance.
     */
    public final ScrollItemProvider itemProvider;
    /**
     * Per-index cache of subcomposed measurables; every new instance starts with an empty one.
     */
    public final ItemCache<List<Measurable>> cache;
    public MeasuredItemsScope(ComposableLambdaCache scope, AnimationScope2 measureScope) {
        this.scope = scope;
        this.measureScope = measureScope;
        // The registry's result is cast here, so it must be a ScrollItemProvider.
        itemProvider = (ScrollItemProvider)scope.registry.invoke();
        ItemCaches.init();
        cache = new ItemCache<>();
    }

    @Override
    public final long toIntSize(long p1) {
        // Unit and size conversions like this one pass straight through to the wrapped scope.
        return measureScope.toIntSize(p1);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map<LayoutLine, Integer> alignmentLines,
            Function1<? super PlacementTarget.Scope, Unit> placementBlock) {
        // This four-argument layout passes the alignment lines through unchanged, unlike the
        // five-argument overload.
        return measureScope.layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final float toSp(long p1) {
        return measureScope.toSp(p1);
    }

    @Override
    public final float toDpFromInt(int p1) {
        return measureScope.toDpFromInt(p1);
    }

    @Override
    public final float toSpFromFloat(float p1) {
        return measureScope.toSpFromFloat(p1);
    }

    public final List<Measurable> getMeasuredItem(int index) {
        ItemCache<List<Measurable>> cache = this.cache;
        // A cache hit returns at once, so each index is subcomposed at most once while its entry
        // stays cached.
        List<Measurable> cached = cache.get(index);
        if (cached != null) {
            return cached;
        }
        ScrollItemProvider itemProvider = this.itemProvider;
        // Key and content type come from the provider for this index. The key also serves as the
        // subcomposition slot id.
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.getContentType(index);
        Function2<androidx.compose.runtime.a, Integer, Unit> lambda = scope.composableLambda(index, key, contentType);
        // Subcomposition runs only on a cache miss, and the result is stored before it is
        // returned.
        List<Measurable> measurables = measureScope.subcompose(key, lambda);
        cache.put(index, measurables);
        return measurables;
    }

    @Override
    public final float getFontScale() {
        return measureScope.getFontScale();
    }

    @Override
    public final long toSpFromInt(int p1) {
        return measureScope.toSpFromInt(p1);
    }

    @Override
    public final long toIntPx(float p1) {
        return measureScope.toIntPx(p1);
    }

    @Override
    public final float getDensity() {
        return measureScope.getDensity();
    }

    @Override
    public final LayoutDirection2 getLayoutDirection() {
        return measureScope.getLayoutDirection();
    }

    @Override
    public final float toDpFromPx(float p1) {
        return measureScope.toDpFromPx(p1);
    }

    @Override
    public final boolean isLookingAhead() {
        return measureScope.isLookingAhead();
    }

    @Override
    public final int roundToPx(long p1) {
        return measureScope.roundToPx(p1);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map<LayoutLine, Integer> alignmentLines,
            Function1<? super RulerPlacement, Unit> placementBlock,
            Function1<? super PlacementTarget.Scope, Unit> onPlaced) {
        // The given alignment lines are not forwarded; an empty set is used instead.
        Alignment alignment = Alignment.EMPTY;
        return measureScope.layout(width, height, alignment, placementBlock, onPlaced);
    }

    @Override
    public final int roundToPxFromFloat(float p1) {
        return measureScope.roundToPxFromFloat(p1);
    }

    @Override
    public final long toDpSize(long p1) {
        return measureScope.toDpSize(p1);
    }

    @Override
    public final float toPxFromSp(long p1) {
        return measureScope.toPxFromSp(p1);
    }

}
