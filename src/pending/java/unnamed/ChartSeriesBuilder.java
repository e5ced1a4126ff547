/*
 * Fills a chart builder from a ChartData2 model in a fixed order. It adds the global x/y series,
 * then every x/y pair from the list in list order, then the reference series forward, then the
 * same reference series reversed. The builder receives exactly 3 + pairs.size() series.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Adds the global series, each extra pair, the reference series and the reversed reference series.
public final class ChartSeriesBuilder implements Function1 {
    public final ChartData2 seriesModel;
    /**
     * Raw list whose elements are read as a Pair of an x list and a y list; any other element type
     * fails with a cast error.
     */
    public final ArrayList pairs;

    public ChartSeriesBuilder(ChartData2 seriesModel, ArrayList pairs) {
        this.seriesModel = seriesModel;
        this.pairs = pairs;
    }

    @Override
    public final Object invoke(Object $receiver) {
        ChartPoint.Builder builder = (ChartPoint.Builder) $receiver;
        builder.getClass();
        ChartData2 model = this.seriesModel;
        List<Integer> xUpper = model.xGlobal;
        List<Float> yUpper = model.yGlobal;
        List<Float> refY = model.yRef;
        List<Integer> refX = model.xRef;
        builder.addPoints(xUpper, yUpper);
        Iterator<Pair<List<Integer>, List<Float>>> iterator = this.pairs.iterator();
        while (iterator.hasNext()) {
            Pair<List<Integer>, List<Float>> next = iterator.next();
            List<Integer> x = (List) next.getFirst();
            List<Float> y = (List) next.getSecond();
            builder.addPoints(x, y);
        }
        builder.addPoints(refX, refY);
        // Reversed copies are added as a separate series. For example, reference x [1, 2, 3] is
        // added a second time as [3, 2, 1], with y reversed in step so that each x keeps its y.
        builder.addPoints(ListUtils.copyOf(CollectionUtils.reversed(refX)), ListUtils.copyOf(CollectionUtils.reversed(refY)));
        return Unit.INSTANCE;
    }
}
