/*
 * Kotlin five-argument callback that draws one chart point. The layer style's point provider gets
 * the entry and the draw context's model data. It supplies a point whose component is drawn in a
 * square around the passed coordinates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ChartPointDrawer implements Function5 {
    public final ChartLayer2.LayerStyle layerStyle;
    public final DrawContext mapView;

    public ChartPointDrawer(ChartLayer2.LayerStyle layerStyle, int mapOverlayId, DrawContext mapView, ChartLayer2 chartLayer) {
        this.layerStyle = layerStyle;
        this.mapView = mapView;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        // Arguments arrive untyped: an entry, then the centre x and y as Floats, then two Floats
        // held as sizeW and sizeH; a wrong type throws ClassCastException.
        ChartPoint.Entry chartPoint = (ChartPoint.Entry) p1;
        float halfPitch = ((Float) p2).floatValue();
        float halfRatio = ((Float) p3).floatValue();
        Float sizeW = (Float) p4;
        Float sizeH = (Float) p5;
        double value = chartPoint.x;
        ChartLayer2.PointProvider displayDimension = this.layerStyle.pointProvider;
        // With no provider, or a provider that returns null, nothing is drawn.
        ChartLayer2.Point chartStyle = displayDimension != null ? displayDimension.getPoint(chartPoint, this.mapView.getModel().data) : null;
        // Draws the point centred on the given coordinates
        if (chartStyle != null) {
            // Half the style size, converted to pixels, is the padding on every side, so the box
            // is square; e.g. a result of 4 px around a centre (100, 50) gives bounds 96,46 to
            // 104,54.
            float paddingX = this.mapView.toPixels(chartStyle.size / 2.0F);
            chartStyle.component.draw(this.mapView, halfPitch - paddingX, halfRatio - paddingX, halfPitch + paddingX, halfRatio + paddingX);
        }
        if ((value == this.mapView.getRange().getStart() || value == this.mapView.getRange().getEnd())
                && (value != this.mapView.getRange().getStart() || !(this.mapView.getLayout().getStartPadding() > 0.0F))
                && value == this.mapView.getRange().getEnd()) {
            this.mapView.getLayout().getEndPadding();
        }
        return Unit.INSTANCE;
    }
}
