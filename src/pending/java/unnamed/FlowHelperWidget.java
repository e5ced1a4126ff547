/*
 * Helper widget that holds padding, margin, gap and wrap settings and measures child widgets
 * through a measurer. measureWidget fills one reused Params object with each axis's mode and size,
 * calls the measurer, then copies the measured width, height and baseline back onto the widget.
 * markChildrenForMeasure flags every non-null entry among the first widgetCount widgets.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FlowHelperWidget extends HelperWidgetBase {
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public int marginLeft = 0;
    public int marginTop = 0;
    public boolean wrapContent = false;
    public int horizontalGap = 0;
    public int verticalGap = 0;
    /**
     * This single Params object is reused by every measureWidget call, so its results are valid
     * only until the next call.
     */
    public final LayoutMeasure.Params measure = new LayoutMeasure.Params();
    public LayoutMeasure.Measurer layoutMeasurer = null;

    @Override
    public final void markChildrenForMeasure() {
        for (int i = 0; i < widgetCount; i++) {
            LayoutWidget widget = widgets[i];
            if (widget != null) {
                widget.needsMeasure = true;
            }
        }
    }

    /**
     * Does nothing here; subclasses may override it to react to layout bounds.
     */
    public void onLayoutBounds(int i, int i2, int i3, int i4) {
    }

    public final void measureWidget(LayoutWidget widget, LayoutWidget.SizeMode horizontalMode, int horizontalSize, LayoutWidget.SizeMode verticalMode, int verticalSize) {
        LayoutMeasure.Measurer measurer;
        // Take the measurer from the parent container when none is set yet
        while (true) {
            // The loop runs at most twice: if no measurer is set and the parent container has one,
            // it is copied and the next pass exits. A missing parent, or a parent without a
            // measurer, leaves measurer null.
            measurer = this.layoutMeasurer;
            if (measurer != null) {
                break;
            }
            LayoutWidget parentWidget = this.parent;
            if (parentWidget == null || ((WidgetContainer) parentWidget).measurer == null) {
                break;
            }
            this.layoutMeasurer = ((WidgetContainer) parentWidget).measurer;
        }
        // Precondition: a measurer must be set here or on the parent container before measuring,
        // and the parent is cast to WidgetContainer.
        LayoutMeasure.Params params = this.measure;
        params.horizontalMode = horizontalMode;
        params.verticalMode = verticalMode;
        params.horizontalSize = horizontalSize;
        params.verticalSize = verticalSize;
        ((ConstraintLayout.Measurer) measurer).measure(widget, params);
        // Results are copied out at once because params is shared across calls.
        widget.setWidth(params.measuredWidth);
        widget.setHeight(params.measuredHeight);
        widget.hasBaseline = params.measuredHasBaseline;
        widget.setBaselineDistance(params.measuredBaseline);
    }
}
